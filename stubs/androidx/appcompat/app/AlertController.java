// Stand-in for AndroidX AppCompat AlertController (not served here): only its params holder b_2.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    // Dialog params: d title, f message, g/h positive text and listener, i/j negative, k cancelable.
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
