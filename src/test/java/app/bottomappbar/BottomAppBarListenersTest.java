/*
 * Robolectric test of the two bottom app bar listeners: the one that moves a hidden floating
 * button to its new alignment, and the one that finishes the menu's reveal animation. The bar is
 * measured and laid out at 1000 by 56 px first, because both listeners take their offsets from the
 * bar's laid-out geometry.
 */
package app.bottomappbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarListenersTest {

    @Test
    public void buttonMovesToEndAndMenuMakesRoom() {
        Context context = RuntimeEnvironment.getApplication();
        BottomAppBar bar = new BottomAppBar(context, null);
        // The end-alignment offset depends on the bar's width, so it needs a real 1000 px layout.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 56);

        // The hidden button is moved to the end position and shown again.
        FloatingActionButton fab = new FloatingActionButton(context, null);
        fab.setVisibility(View.INVISIBLE);
        // onHidden shifts the button by the bar's offset for end alignment and makes it visible
        // again.
        new FabTranslationListener(bar, BottomAppBar.FAB_ALIGNMENT_MODE_END).onHidden(fab);
        assertTrue(fab.getTranslationX() > 0);
        assertEquals(bar.getFabTranslationX(BottomAppBar.FAB_ALIGNMENT_MODE_END), fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());

        ActionMenuView menuView = new ActionMenuView(context, null);
        // The menu's left edge is at 800, and the finished reveal below translates it by -800,
        // minus that edge.
        menuView.layout(800, 0, 1000, 56);
        menuView.setAlpha(0f);
        // A cancelled reveal leaves the menu as it is.
        MenuRevealAnimatorListener cancelled = new MenuRevealAnimatorListener(bar, menuView, BottomAppBar.FAB_ALIGNMENT_MODE_END, true);
        // Once cancelled, the end callback changes nothing: alpha and translation both stay 0.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(0f, menuView.getAlpha(), 0f);
        assertEquals(0f, menuView.getTranslationX(), 0f);

        // A fresh listener that was never cancelled shows the menu (alpha 1) and applies the
        // translation.
        new MenuRevealAnimatorListener(bar, menuView, BottomAppBar.FAB_ALIGNMENT_MODE_END, true).onAnimationEnd(null);
        assertEquals(1f, menuView.getAlpha(), 0f);
        assertEquals(-800f, menuView.getTranslationX(), 0f);
    }
}
