/*
 * At each process start, registers two notification channels under different ids. Both share the
 * same display name and default importance.
 */
package com.lorretro.messagerecovery.viewdeletedmessage;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

public class MyApplication extends Application {
    public static final int DEFAULT_FLAG = 0;

    @SuppressLint({"WrongConstant"})
    public final void createNotificationChannel2(String channelId) {
        // Re-creating an existing channel id doesn't add a second channel, so running this on
        // every launch leaves one channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older versions skip this.
            // Both channels get the same visible name.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, getString(R.string.notification_listener_service), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public final void onCreate() {
        super.onCreate();
        createNotificationChannel2("Whatsapp_Recovery_App");
        createNotificationChannel2("FILE_SAVED");
    }
}
