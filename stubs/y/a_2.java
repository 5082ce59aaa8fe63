// Stand-in for AndroidX ActivityCompat (not served here): the permission request.
package y;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
