/*
 * Builds and posts one notification whose title and text come from BFYConfig parameters, after
 * first saving its URL and creating the channel it needs.
 */
package com.vr9.cv62.tvl.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;

public class NotificationUtil {
    private static final String CHANNEL_ID = "policy";
    /**
     * A fixed id, so each new post replaces the previous notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Posts the configured notification. Its URL is saved as "notifyUrl"; a tap starts the app with
     * notification type 1, which opens that URL.
     */
    public static void setNewNotifications(Context context) {
        PreferenceUtil.put("notifyUrl", BFYConfig.getOtherParamsForKey("notifyUrl", ""));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8.0 on, and a notification there must name one; calling this
        // again with the same id does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("appNotifyType", 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT puts the new extras into an existing matching PendingIntent, and the
        // immutable flag is required for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(BFYConfig.getOtherParamsForKey("notifyTitle", ""))
                .setContentText(BFYConfig.getOtherParamsForKey("notifyText", ""))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
