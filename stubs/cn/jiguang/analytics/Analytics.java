/*
 * Stand-in for the analytics service behind JPushUtil, which can't be had here: it logs each event.
 */
package cn.jiguang.analytics;

import android.util.Log;

import java.util.Map;

public class Analytics {

    public static void onEvent(String event, Map<String, String> extras) {
        Log.i("Analytics", event + " " + extras);
    }
}
