package com.vr9.cv62.tvl.utils;

import android.app.Activity;

public class StatusBarUtil {

    /**
     * The status bar's height in px, or -1 when unknown.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : -1;
    }
}
