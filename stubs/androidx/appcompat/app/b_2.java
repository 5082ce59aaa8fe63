// Stand-in for AndroidX AppCompat AlertDialog under its shortened names (not served here).
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends AlertDialog {
    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Builder: fill the params in a, then a() creates the dialog from them.
    public static class a_2 extends AlertDialog.Builder {
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        public android.app.AlertDialog a() {
            setTitle(a.d);
            setMessage(a.f);
            setPositiveButton(a.g, a.h);
            setNegativeButton(a.i, a.j);
            setCancelable(a.k);
            return create();
        }
    }
}
