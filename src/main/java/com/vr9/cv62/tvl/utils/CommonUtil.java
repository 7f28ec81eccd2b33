/*
 * Small helpers: the stored VIP flag, a short toast and a jump to this app's notification
 * settings.
 */
package com.vr9.cv62.tvl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class CommonUtil {

    /**
     * VIP is a purchase, recorded under "isVip"; without one the user is not VIP.
     */
    public static boolean isVip() {
        return PreferenceUtil.getBoolean("isVip", false);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens this app's notification settings.
     */
    public static void toSetting(Activity activity) {
        Intent intent = new Intent();
        // Android 8.0 (API 26) added a per-app notification settings screen, which takes the
        // package as an extra; older versions open the app's details page, addressed by a package:
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
