// Stand-in for AndroidX NotificationCompatBuilder (not served here): turns a NotificationCompat.Builder into a
// platform Notification.Builder (field mBuilder) on the builder's channel; mExtras holds the extras.
package androidx.core.app;

import android.app.Notification;
import android.os.Bundle;

public class NotificationCompatBuilder {
    public final Notification.Builder mBuilder;
    public final Bundle mExtras = new Bundle();

    public NotificationCompatBuilder(NotificationCompat.Builder builder) {
        Notification n = builder.mNotification;
        mBuilder = new Notification.Builder(builder.context, builder.channelId)
                .setWhen(n.when)
                .setSmallIcon(n.icon)
                .setContentTitle(builder.mContentTitle)
                .setContentText(builder.mContentText)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
