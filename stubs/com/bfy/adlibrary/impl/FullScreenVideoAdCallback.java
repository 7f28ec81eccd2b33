/*
 * Stand-in for the ad library (com.bfy.adlibrary): full-screen video ad callback.
 */
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void onRewardSuccessShow();

    void OnClose();

    void error(boolean show, String error, int errorCode);
}
