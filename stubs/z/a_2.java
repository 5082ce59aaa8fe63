// Stand-in for AndroidX ContextCompat (not served here): the permission check.
package z;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
