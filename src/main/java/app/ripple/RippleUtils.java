package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.karumi.dexter.R;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;
import androidx.core.content.ContextCompat;

public final class RippleUtils {
    /**
     * State sets used to query ColorStateLists for specific view states.
     */
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Returns the given ColorStateList, or a transparent one if it is null. On API 22 to 27 a
     * warning is logged when the default color is transparent but the enabled pressed color is not.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList color) {
        if (color != null) {
            // On API 22 to 27 the ripple finishes its animation with the default color. A
            // transparent default with a visible pressed color is only logged, and the list is
            // still returned unchanged.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                    && Color.alpha(color.getDefaultColor()) == 0
                    && Color.alpha(color.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return color;
        } else {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
    }


    /**
     * True only when the set holds state_enabled and also at least one of focused, pressed or
     * hovered. An empty array gives false.
     */
    public static boolean hasEnabledInteractionState(int[] state) {
        boolean activated = false;
        boolean enabled = false;
        for (int subState : state) {
            if (subState == android.R.attr.state_enabled) {
                enabled = true;
            } else if (subState == android.R.attr.state_focused
                    || subState == android.R.attr.state_pressed
                    || subState == android.R.attr.state_hovered) {
                activated = true;
            }
        }

        return activated && enabled;
    }

    public static final class RippleFactory {

        public static Drawable create(Context context, int value) {
            return createRipple(context, value);
        }

        private static Drawable createRipple(Context context, int value) {
            // The mask only gives the ripple its shape: a white oval inset by value pixels on
            // every side. The null content below means only the ripple is drawn.
            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.setColor(Color.WHITE);
            maskDrawable.setShape(GradientDrawable.OVAL);
            InsetDrawable inset = new InsetDrawable(maskDrawable, value, value, value, value);

            ColorStateList background = ColorStateList.valueOf(Color.TRANSPARENT);
            ColorStateList rippleColor;
            TypedValue tv = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
            if (tv != null) {
                // A nonzero resourceId is loaded as a color resource. Otherwise data holds the
                // resolved color itself.
                if (tv.resourceId != 0) {
                    rippleColor = ContextCompat.getColorStateList(context, tv.resourceId);
                } else {
                    rippleColor = ColorStateList.valueOf(tv.data);
                }
            } else {
                rippleColor = null;
            }

            // Falls back to the transparent list, which leaves the ripple invisible but never
            // null.
            if (rippleColor == null) {
                rippleColor = background;
            }

            return new RippleDrawable(rippleColor, null, inset);
        }
    }

    /**
     * Returns a color that has the same color hue as the {@code color} parameter but double the
     * alpha.
     *
     * @param colorStateList with which the doubled alpha color hue will be derived.
     * @param stateSet       int[] of states for which the color will be picked.
     * @return a color that has the same color hue as the {@code color} parameter but double the
     * alpha.
     */
    public static int doubleAlphaColor(ColorStateList colorStateList, int[] stateSet) {
        int color = Color.TRANSPARENT;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }
        // Alpha is doubled and capped at 255. For example, 0x40 becomes 0x80 and 160 becomes 255.
        // A null list yields color 0, whose alpha stays 0.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
