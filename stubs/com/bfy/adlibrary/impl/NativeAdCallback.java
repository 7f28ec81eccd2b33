/*
 * Stand-in for the ad library (com.bfy.adlibrary): native ad callback.
 */
package com.bfy.adlibrary.impl;

public interface NativeAdCallback {
    void onShow();

    void error(String error, int errorCode);
}
