/*
 * Static helpers for an activity: reading the app's version name, throttling taps, detecting a
 * burst of rapid taps, sizing a spacer to the display notch and converting dp to pixels. The two
 * tap checks keep their timestamps in static fields shared by all callers and are synchronized, so
 * concurrent calls update them one at a time.
 */
package com.vr9.cv62.tvl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.smarx.notchlib.NotchScreenManager;

public class SettingsUtils {

    private static long lastClickTime;
    private static int times;
    private static long ClickTime;

    /**
     * Returns an empty string when the package manager cannot find this app's own package.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // lastClickTime moves only on accepted taps. With taps at 0, 300 and 600 ms, the 300 ms
        // tap is rejected, and the 600 ms tap is accepted because it is compared with 0.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 是否快速连续点击5次以上
     */
    public synchronized static boolean isClickFiveTimes() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - ClickTime) < 400) {
            times++;
        } else {
            times = 0;
        }
        ClickTime = time;
        // times counts short gaps, not taps, and ClickTime updates on every tap. Six taps 300 ms
        // apart give five short gaps, so the sixth tap returns true and the counter restarts.
        if (times >= 5) {
            times = 0;
            return true;
        } else {
            return false;
        }
    }

    public static void setStatusHeight(Activity activity, View view) {
        NotchScreenManager.getInstance().setDisplayInNotch(activity);

        NotchScreenManager.getInstance().getNotchInfo(activity, notchInfo -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The spacer takes the bottom edge of the first notch rectangle as its height, and
            // falls back to 10 dp when there is no notch.
            if (notchInfo.hasNotch && notchInfo.notchRects.size() > 0) {
                layoutParams.height = notchInfo.notchRects.get(0).bottom;
            } else {
                layoutParams.height = dp2px(10);
            }
            view.setLayoutParams(layoutParams);
        });
    }

    public static int dp2px(float dpVal) {
        // Uses the system density rather than the activity's and adds 0.5 to round: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
