package com.vr9.cv62.tvl.unlock;

import android.content.Context;
import android.content.Intent;

public class StartServiceUtil {

    /**
     * Hands the action to the keep service; "finish" stops it.
     */
    public static void startKeepService(Context context, String action) {
        context.startService(new Intent(context, KeepService.class).setAction(action));
    }
}
