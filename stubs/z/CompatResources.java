// Stand-in for AndroidX ContextCompat/AppCompatResources (not served here): color state list lookup.
package z;

import android.content.Context;
import android.content.res.ColorStateList;

public final class CompatResources {
    private CompatResources() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
