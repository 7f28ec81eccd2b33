/*
 * Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): ad and review state and the update check come
 * from the remote-config stand-in (BFYConfig); the store download and the hosted agreement and privacy pages
 * are plain ACTION_VIEW intents for the URLs that the config names.
 */
package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;

public class BFYMethod {

    public interface UpdateTypeCallback {
        void onResult(ShowUpdateType showUpdateType);
    }

    public static boolean isShowAdState() {
        return "on".equals(BFYConfig.getOtherParamsForKey("showAd", "off"));
    }

    public static boolean isReviewState() {
        return "on".equals(BFYConfig.getOtherParamsForKey("review", "off"));
    }

    public static String getRelyVersion(String relyVersion) {
        return relyVersion;
    }

    /**
     * None unless the update server offers a newer version code than the app's; then a forced or a
     * normal update as asked.
     */
    public static void getUpdateType(boolean force, boolean manual, UpdateTypeCallback callback) {
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) <= Integer.parseInt(BFYConfig.getAppVersionCode())) {
            callback.onResult(ShowUpdateType.ShowUpdateTypeNone);
        } else {
            callback.onResult(force ? ShowUpdateType.ShowUpdateTypeForce : ShowUpdateType.ShowUpdateTypeNormal);
        }
    }

    public static void updateApk(Context context) {
        view(context, BFYConfig.getOtherParamsForKey("updateUrl", ""));
    }

    public static void openUrl(Activity activity, UrlType urlType) {
        view(activity, BFYConfig.getOtherParamsForKey(urlType == UrlType.UrlTypePrivacy ? "privacyUrl" : "userAgreementUrl", ""));
    }

    private static void view(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
