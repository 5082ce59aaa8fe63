// Stand-in for AndroidX AppCompat AlertController (not served here): only its params holder AlertParams.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    // Dialog params: title, message, positive text and listener, negative text and listener, cancelable.
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
    }
}
