/*
 * Robolectric test of RippleUtils. It builds a ripple from the app theme and reads its private
 * color state by reflection, then checks the color helpers: doubling the pressed color's alpha,
 * turning a null color into transparent, and telling whether a state set holds both enabled and
 * pressed.
 */
package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RippleUtilsTest {

    @Test
    public void rippleTakesTheThemeHighlightAndAlphaDoubles() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RippleDrawable ripple = (RippleDrawable) RippleUtils.RippleFactory.create(themed, 8);
        // The ripple's color is not public, so it is read from the drawable's state by reflection.
        Object state = ReflectionHelpers.getField(ripple, "mState");
        ColorStateList color = ReflectionHelpers.getField(state, "mColor");
        // The expected value is the color the ripple takes from AppTheme.
        assertEquals(0x40075E54, color.getDefaultColor());
        // The mask layer is inset rather than a plain shape.
        assertTrue(ripple.findDrawableByLayerId(android.R.id.mask) instanceof InsetDrawable);

        int[] pressed = RippleUtils.STATE_PRESSED;
        // Alpha 0x40 doubled is 0x80, and the RGB part is kept.
        assertEquals(0x80FF0000, RippleUtils.doubleAlphaColor(ColorStateList.valueOf(0x40FF0000), pressed));
        // Alpha 0xA0 doubled would be 0x140, so it stops at 0xFF.
        assertEquals(0xFFFF0000, RippleUtils.doubleAlphaColor(ColorStateList.valueOf(0xA0FF0000), pressed));
        // A null color list gives 0.
        assertEquals(0, RippleUtils.doubleAlphaColor(null, pressed));
        assertEquals(Color.TRANSPARENT, RippleUtils.sanitizeRippleColor(null).getDefaultColor());
        assertTrue(RippleUtils.hasEnabledInteractionState(RippleUtils.STATE_ENABLED_PRESSED));
        // Pressed without enabled does not count as an interaction state.
        assertFalse(RippleUtils.hasEnabledInteractionState(RippleUtils.STATE_PRESSED));
    }
}
