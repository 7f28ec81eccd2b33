/*
 * Stand-in for the maker's SDK (com.raldator.zh.bafenyilib) constants.
 */
package com.raldator.zh.bafenyilib.util;

public class Enum {
    public enum ShowUpdateType {ShowUpdateTypeNone, ShowUpdateTypeNormal, ShowUpdateTypeForce}

    public enum UrlType {UrlTypeUserAgreement, UrlTypePrivacy}
}
