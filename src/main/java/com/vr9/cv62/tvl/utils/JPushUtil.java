/*
 * The one-argument form sends the event with no attributes, and the three-argument form sends it
 * with a single key-value attribute.
 */
package com.vr9.cv62.tvl.utils;

import java.util.Collections;

import cn.jiguang.analytics.Analytics;

/**
 * Reports usage events to the analytics service.
 */
public class JPushUtil {

    public static void jPushNewUserAnalyze(String event) {
        Analytics.onEvent(event, Collections.emptyMap());
    }

    public static void jPushNewUserAnalyze(String event, String key, String value) {
        Analytics.onEvent(event, Collections.singletonMap(key, value));
    }
}
