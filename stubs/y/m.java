// Stand-in for AndroidX NotificationCompat.Builder (not served here): holds the channel its caller names, the
// title (e), text (f) and the template notification (k) whose icon and flags o_2 copies into a platform
// Notification.Builder.
package y;

import android.app.Notification;
import android.content.Context;

public class m {
    final Context context;
    final String channelId;
    public CharSequence e;
    public CharSequence f;
    public final Notification k = new Notification();

    public m(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        k.when = System.currentTimeMillis();
    }
}
