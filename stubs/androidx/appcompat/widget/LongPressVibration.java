// Stand-in for an AndroidX AppCompat helper (not served here): the vibration effect of a long press.
package androidx.appcompat.widget;

import android.os.VibrationEffect;

public final class LongPressVibration {
    private LongPressVibration() {
    }

    // A 100 ms one-shot at the default amplitude.
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
