/*
 * Stand-in for the ad library (com.bfy.adlibrary), which can't be had here: it shows no ad. It answers from
 * its input: with no ad configured (empty adJson) it reports an error; else the ad counts as shown, then
 * closed (a rewarded video as watched to the end).
 */
package com.bfy.adlibrary;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.NativeAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallback;

public class BFYAdMethod {
    private static final String NO_AD = "no ad configured";

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        if (adJson == null || adJson.isEmpty()) {
            callback.error(false, NO_AD, -1);
            return;
        }
        Log.i("BFYAdMethod", "full-screen video from " + adServer);
        callback.onRewardSuccessShow();
        callback.OnClose();
    }

    public static void showRewardVideoAd(Activity activity, String adServer, String adJson, RewardVideoAdCallback callback) {
        if (adJson == null || adJson.isEmpty()) {
            callback.error(false, NO_AD, -1);
            return;
        }
        Log.i("BFYAdMethod", "rewarded video from " + adServer);
        callback.onRewardSuccessShow();
        callback.onRewardClose(true);
    }

    public static void showNativeAd(Activity activity, String adServer, String adJson, ViewGroup container, NativeAdCallback callback) {
        if (adJson == null || adJson.isEmpty()) {
            callback.error(NO_AD, -1);
            return;
        }
        Log.i("BFYAdMethod", "native ad from " + adServer);
        callback.onShow();
    }
}
