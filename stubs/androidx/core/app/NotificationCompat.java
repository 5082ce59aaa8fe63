// Stand-in for AndroidX NotificationCompat.Builder (not served here): holds the channel its caller names, the
// title (mContentTitle), text (mContentText) and the template notification (mNotification) whose icon and flags
// NotificationCompatBuilder copies into a platform Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        final Context context;
        final String channelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }
    }
}
