/*
 * Stand-in for the ad library (com.bfy.adlibrary): rewarded video ad callback.
 */
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallback {
    void onRewardSuccessShow();

    void onRewardClose(boolean isReward);

    void error(boolean show, String error, int errorCode);
}
