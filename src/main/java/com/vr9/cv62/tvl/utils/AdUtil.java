/*
 * Shows the app's native and rewarded video ads through the ad library, using the ad server and
 * the "adJson" parameters from BFYConfig. Each outcome becomes either a change in view visibility
 * or a callback.
 */
package com.vr9.cv62.tvl.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.NativeAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallback;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;

public class AdUtil {

    /**
     * True when ad display is switched off or the app is in review state; both ad methods check it
     * first.
     */
    private static boolean noAd() {
        return !BFYMethod.isShowAdState() || BFYMethod.isReviewState();
    }

    /**
     * Fills the container with a native ad; close hides it. Nothing shows with ads off, in review or
     * for VIP users.
     */
    public static void setNative(Activity activity, FrameLayout container, View close, int type, String tag) {
        // Set before the early return, so the close view hides the container in every case.
        close.setOnClickListener(view -> hide(container, close));
        if (noAd() || CommonUtil.isVip()) {
            hide(container, close);
            return;
        }
        Log.i("AdUtil", "native ad " + type + " for " + tag);
        BFYAdMethod.showNativeAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), container, new NativeAdCallback() {
            @Override
            public void onShow() {
                container.setVisibility(View.VISIBLE);
                close.setVisibility(View.VISIBLE);
            }

            @Override
            public void error(String error, int errorCode) {
                // A failed load removes the empty container and its close view from the layout.
                hide(container, close);
            }
        });
    }

    private static void hide(FrameLayout container, View close) {
        container.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
    }

    /**
     * Plays a rewarded video; with ads off or in review the reward is granted at once.
     */
    public static void showRewardVideoAd(Activity activity, String tips, boolean flag, AdConfig.RewardVideoCallBack callBack) {
        if (noAd()) {
            callBack.onSuccessGetReward(true);
            return;
        }
        Log.i("AdUtil", "rewarded video: " + tips);
        // adShow is called when the video shows, and onSuccessGetReward carries the close result,
        // or false on an error; unlike setNative, VIP status is not checked here.
        BFYAdMethod.showRewardVideoAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallback() {
            @Override
            public void onRewardSuccessShow() {
                callBack.adShow();
            }

            @Override
            public void onRewardClose(boolean isReward) {
                callBack.onSuccessGetReward(isReward);
            }

            @Override
            public void error(boolean show, String error, int errorCode) {
                callBack.onSuccessGetReward(false);
            }
        });
    }
}
