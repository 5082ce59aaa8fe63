/*
 * Checks how a pre-draw listener sets an MDRootLayout's top and bottom divider flags from a web
 * view's scroll state. A WebView subclass fakes its content height at scale 1, so the scroll range
 * is whatever the test sets. One root and one page are reused across three listener runs: before
 * measuring, with content shorter than the 200-pixel view, then with longer content.
 */
package app.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollablePreDrawListenerTest {

    // A page of a given content height, at scale 1
    static class Page extends WebView {
        /**
         * Set directly by the test; both getContentHeight and computeVerticalScrollRange return
         * it, so content size and scroll range always agree.
         */
        int contentHeight;

        Page(Context context) {
            super(context);
        }

        @Override
        public int getContentHeight() {
            return contentHeight;
        }

        @Override
        public float getScale() {
            // A fixed scale of 1 keeps content height in view pixels, so 150 and 600 compare
            // directly with the 200-pixel height.
            return 1f;
        }

        @Override
        protected int computeVerticalScrollRange() {
            return contentHeight;
        }
    }

    @Test
    public void dividersFollowWhetherThePageScrolls() {
        Context context = RuntimeEnvironment.getApplication();
        MDRootLayout root = new MDRootLayout(context, null);
        Page page = new Page(context);
        // Both flags start true so the first run can show that an unmeasured page leaves them
        // untouched.
        root.drawTopDivider = true;
        root.drawBottomDivider = true;

        // Not measured yet: nothing is decided.
        new ScrollablePreDrawListener(root, page, true).onPreDraw();
        assertTrue(root.drawTopDivider && root.drawBottomDivider);

        page.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 100, 200);
        page.contentHeight = 150;
        // 150 of content in a 200-pixel view cannot scroll either way, so both dividers are
        // cleared; the true result lets the draw go on.
        assertTrue(new ScrollablePreDrawListener(root, page, true).onPreDraw());
        assertFalse(root.drawTopDivider || root.drawBottomDivider);

        // A longer page at its top can only scroll down: the bottom divider alone is drawn.
        page.contentHeight = 600;
        new ScrollablePreDrawListener(root, page, true).onPreDraw();
        assertFalse(root.drawTopDivider);
        assertTrue(root.drawBottomDivider);
    }
}
