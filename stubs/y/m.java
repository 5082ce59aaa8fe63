// Stand-in for AndroidX NotificationCompat.Builder (not served here): holds the title (e), text (f) and the
// template notification (k) whose icon and flags o_2 copies into a platform Notification.Builder.
package y;

import android.app.Notification;
import android.content.Context;

public class m {
    /** The app's notification channel, created by its Application. */
    static final String CHANNEL_ID = "Whatsapp_Recovery_App";
    final Context context;
    public CharSequence e;
    public CharSequence f;
    public final Notification k = new Notification();

    public m(Context context) {
        this.context = context;
        k.when = System.currentTimeMillis();
    }
}
