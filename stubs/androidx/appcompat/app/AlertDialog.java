// Stand-in for AndroidX AppCompat AlertDialog (not served here): the platform AlertDialog and its Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Builder: fill the params in P, then create() creates the dialog from them. Like the real
    // AlertParams.apply, only the params that were set are applied, so a Builder filled through its
    // setters creates the same dialog as the platform one.
    public static class Builder extends android.app.AlertDialog.Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public android.app.AlertDialog create() {
            if (P.mTitle != null) {
                setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            if (!P.mCancelable) {
                setCancelable(false);
            }
            return super.create();
        }
    }
}
