/*
 * Checks that ThemeOverlayWrapper.wrapContext applies a materialThemeOverlay style by wrapping the
 * context in an AppCompat ContextThemeWrapper. It also checks that a context it already wrapped
 * comes back as the same object, and that null attributes return the input context unchanged. A
 * final case shows that android:theme on the view is layered over the overlay.
 */
package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.view.ContextThemeWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayWrapperTest {

    /**
     * Resolves colorAccent through the context's theme. Following references lets value.data hold
     * the final color int.
     */
    private static int accent(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    @Test
    public void overlayIsAppliedOnceAndThemeAttributeWins() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AlertDialogCustom").build();
        Context wrapped = ThemeOverlayWrapper.wrapContext(app, overlay, 0, 0);
        // The wrapper records the style it applied, which confirms that the overlay attribute
        // chose AlertDialogCustom.
        assertEquals(R.style.AlertDialogCustom, ((ContextThemeWrapper) wrapped).mThemeResource);
        // Under AlertDialogCustom the accent resolves to the colorPrimary color.
        assertEquals(app.getColor(R.color.colorPrimary), accent(wrapped));
        // Wrapping an already wrapped context returns it unchanged, so the overlay is not stacked
        // twice.
        assertSame(wrapped, ThemeOverlayWrapper.wrapContext(wrapped, overlay, 0, 0));
        assertSame(app, ThemeOverlayWrapper.wrapContext(app, null, 0, 0));

        // android:theme on the view is applied over the overlay.
        AttributeSet withTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AlertDialogCustom")
                .addAttribute(android.R.attr.theme, "@style/AppTheme").build();
        // With AppTheme from android:theme layered on top, the accent becomes colorAccent instead
        // of colorPrimary.
        assertEquals(app.getColor(R.color.colorAccent), accent(ThemeOverlayWrapper.wrapContext(app, withTheme, 0, 0)));
    }
}
