/*
 * Listens to posted notifications and records chat messages from one target package into the Room
 * chat table. onCreate opens the database and stores the application context in the static
 * appContext, which the broadcast and rebind calls use. onListenerConnected puts the service in
 * the foreground with its own notification. onNotificationPosted filters notifications, drops
 * texts already seen, derives the sender from the title, inserts a row in a transaction and
 * broadcasts "Msg" with REFRESH 1. onStartCommand and onListenerDisconnected ask the system to
 * rebind the listener.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.room.RoomDatabase;

import app.chat.ChatDaoImpl;
import app.chat.ChatDatabaseHelper;
import app.chat.ChatModel;

import com.lorretro.messagerecovery.viewdeletedmessage.MyApplication;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.ArrayList;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatBuilder;

public class MyNotificationListener extends NotificationListenerService {

    /**
     * Static so onListenerDisconnected and the broadcast in onNotificationPosted can reach it;
     * null until onCreate, onStartCommand or onListenerConnected sets it.
     */
    public static Context appContext;
    /**
     * Kept between notifications; each title that reaches parsing overwrites it.
     */
    public String mSenderName;
    /**
     * Holds ChatModel entries of recent texts, used only for duplicate detection; it lives in
     * memory and is gone once this service instance is destroyed.
     */
    public final ArrayList recentNotifications;

    public MyNotificationListener() {
        new ArrayList<>();
        recentNotifications = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appContext = this.getApplicationContext();
        // Only an intent with action "rebind.request" triggers the reset; a null intent, as
        // delivered on a sticky restart, skips it.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("rebind.request")) {
            PackageManager pm = this.getPackageManager();
            // Disabling and then re-enabling the component with DONT_KILL_APP toggles the
            // listener's registration without stopping the process; on N and later requestRebind
            // then asks the system to bind again.
            pm.setComponentEnabledSetting(new ComponentName(this, MyNotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(this, MyNotificationListener.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationListenerService.requestRebind(new ComponentName(this.getApplicationContext(), MyNotificationListener.class));
            }
        }

        // START_STICKY: the system recreates the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        int defaultFlag = MyApplication.DEFAULT_FLAG;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Whatsapp_Recovery_App");
        String serviceName = getString(R.string.notification_listener_service);
        // Title and text longer than 5120 characters are cut to their first 5120; shorter or null
        // values pass through unchanged.
        builder.mContentTitle = serviceName != null && serviceName.length() > 5120 ? serviceName.subSequence(0, 5120) : serviceName;
        String serviceDescription = getString(R.string.notification_text);
        builder.mContentText = serviceDescription != null && serviceDescription.length() > 5120 ? serviceDescription.subSequence(0, 5120) : serviceDescription;
        Notification notification = builder.mNotification;
        notification.icon = R.drawable.icon;
        // Alert only once
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        NotificationCompatBuilder compatBuilder = new NotificationCompatBuilder(builder);
        // The two checks together mean below N; only there are the compat extras copied onto the
        // platform builder before build.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            compatBuilder.mBuilder.setExtras(compatBuilder.mExtras);
        }

        // Shows the built notification under id 92727 as this service's foreground notification.
        this.startForeground(92727, compatBuilder.mBuilder.build());
        MyNotificationListener.appContext = this.getApplicationContext();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        // Skipped while appContext is still null or on versions below N, where requestRebind is
        // not available.
        if (MyNotificationListener.appContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(new ComponentName(MyNotificationListener.appContext, MyNotificationListener.class));
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("92727", "onBind: ");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        // Opens the database before any notification is handled, since onNotificationPosted reads
        // ChatDatabaseHelper.INSTANCE.database.
        ChatDatabaseHelper.INSTANCE.initDatabase(this);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);
        String pack = statusBarNotification.getPackageName();
        // Defaults to empty so a null ticker passes the empty-ticker filter below.
        String ticker = "";
        if (statusBarNotification.getNotification().tickerText != null) {
            ticker = statusBarNotification.getNotification().tickerText.toString();
        }

        Bundle extras = statusBarNotification.getNotification().extras;
        String title = extras.getString("android.title");

        String text;
        // A missing android.text extra makes toString throw; the catch turns that into an empty
        // text, so text is never null afterwards.
        try {
            text = extras.getCharSequence("android.text").toString();
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }
        // Only notifications whose package name contains the target string and whose ticker is
        // null or empty are recorded.
        if (pack.contains("com.whatsapp") && ticker.equals("")) {
            ArrayList notifications = this.recentNotifications;

            // Skip texts that were already received
            for (int index = notifications.size() - 1; index >= 0; --index) {
                // Matching is on text alone, so the same words from two senders count as one; a
                // match ends the call without storing anything.
                if (((ChatModel) this.recentNotifications.get(index)).text.equals(text)) {
                    return;
                }
            }

            // The check runs before adding, so the list can reach 201 entries; the next new text
            // clears it and becomes the only entry, after which older texts no longer count as
            // duplicates.
            if (this.recentNotifications.size() > 200) {
                this.recentNotifications.clear();
            }
            ChatModel received = new ChatModel();
            received.name = title;
            received.text = text;
            this.recentNotifications.add(received);
            int lastIndex = this.recentNotifications.size() - 1;
            // Reads back the entry just added, so title and lastText equal this notification's
            // title and text.
            title = ((ChatModel) this.recentNotifications.get(lastIndex)).name;
            String lastText = ((ChatModel) this.recentNotifications.get(lastIndex)).text;

            try {
                // A null title throws here and is caught below, so nothing is stored; titles
                // containing either excluded word are skipped.
                if (title.contains("WhatsApp") || title.contains("Deleting")) {
                    return;
                }

                // Derive the sender name from the notification title
                if (title.contains("messages):")) {
                    // indexOf(40) finds the first '(' character; for the title "Family (3
                    // messages):" the name becomes "Family ", trimmed later to "Family". A title
                    // without '(' makes substring throw, and the catch skips the notification.
                    this.mSenderName = title.substring(0, title.indexOf(40));
                } else if (title.contains(":") && !title.contains("messages):")) {
                    String strippedTitle = title.replace(":", "");
                    if (!strippedTitle.contains("\u200b")) {
                        this.mSenderName = strippedTitle;
                    } else {
                        this.mSenderName = strippedTitle.replaceAll("\u200b", "");
                    }
                } else if (!title.contains(":") && !title.contains("messages):")) {
                    // Titles with no colon are used whole as the sender name.
                    this.mSenderName = title;
                }

                text.contains("Voice message");
                ChatModel chat = new ChatModel();
                chat.text = lastText;
                String senderName = this.mSenderName;
                // If mSenderName is null the row is stored without a name.
                if (senderName != null) {
                    chat.name = senderName.trim();
                }

                chat.pack = "WhatsApp";
                ChatDaoImpl chatDao = (ChatDaoImpl) ChatDatabaseHelper.INSTANCE.database.getChatDao();
                RoomDatabase database = chatDao.database;
                // Room's check against running on the main thread; any exception it throws is
                // caught below and the row is not inserted.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Insert and commit happen in one transaction; endTransaction in finally rolls
                    // back if setTransactionSuccessful was not reached.
                    chatDao.insertAdapter.insertAndReturnId(chat);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Sent after the insert commits, so a "Msg" receiver that reloads sees the new
                // row.
                Intent refreshIntent = new Intent("Msg");
                refreshIntent.putExtra("REFRESH", 1);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(refreshIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
