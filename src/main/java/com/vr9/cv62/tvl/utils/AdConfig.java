/*
 * Holds the callback that AdUtil uses to report a rewarded video's display and its result.
 */
package com.vr9.cv62.tvl.utils;

public class AdConfig {

    public interface RewardVideoCallBack {
        void onSuccessGetReward(boolean isSuc);

        void adShow();
    }
}
