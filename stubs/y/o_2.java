// Stand-in for AndroidX NotificationCompatBuilder (not served here): turns an m into a platform
// Notification.Builder (field a) on the builder's channel; c holds the extras.
package y;

import android.app.Notification;
import android.os.Bundle;

public class o_2 {
    public final Notification.Builder a;
    public final Bundle c = new Bundle();

    public o_2(m builder) {
        Notification n = builder.k;
        a = new Notification.Builder(builder.context, builder.channelId)
                .setWhen(n.when)
                .setSmallIcon(n.icon)
                .setContentTitle(builder.e)
                .setContentText(builder.f)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
