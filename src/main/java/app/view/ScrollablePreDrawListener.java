/*
 * Waits until a web view inside a dialog root layout has been measured, then checks whether its
 * scaled content is taller than the view. If it fits, the requested divider flags on the layout
 * are cleared. If it is taller, the layout registers a scroll listener for the view instead.
 * Either way, the listener removes itself after this single decision, and every pass lets drawing
 * continue.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class ScrollablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final boolean checkFirst;
    public final boolean checkSecond;
    public final MDRootLayout layout;
    public final View view;

    public ScrollablePreDrawListener(MDRootLayout mDRootLayout, View view, boolean checkFirst) {
        this.layout = mDRootLayout;
        this.view = view;
        this.checkFirst = checkFirst;
        // checkSecond is fixed at true, so the bottom divider is always part of the decision.
        this.checkSecond = true;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int canScroll;
        View view = this.view;
        // Before measurement the height is 0, so the listener stays registered and tries again on
        // the next pre-draw.
        if (view.getMeasuredHeight() != 0) {
            // The view must be a WebView, or this cast throws.
            WebView webView = (WebView) view;
            int layoutConstant = MDRootLayout.CLASS_INIT_MARKER;
            float measuredHeight = webView.getMeasuredHeight();
            float contentHeight = webView.getContentHeight();
            float scale = webView.getScale();
            // The web content can scroll when its scaled height exceeds the view height
            if (measuredHeight < scale * contentHeight) {
                canScroll = 1;
            } else {
                canScroll = 0;
            }
            boolean checkSecond = this.checkSecond;
            boolean checkFirst = this.checkFirst;
            MDRootLayout mDRootLayout = this.layout;
            // For example, a measured height of 800 with a content height of 500 at scale 1.5
            // gives 750, which fits, so the dividers are turned off.
            if (canScroll == 0) {
                if (checkFirst) {
                    mDRootLayout.drawTopDivider = false;
                }
                if (checkSecond) {
                    mDRootLayout.drawBottomDivider = false;
                }
            } else {
                mDRootLayout.addScrollListener((ViewGroup) view, checkFirst, checkSecond);
            }
            // The listener is removed only after a measured pass, so the decision runs once per
            // registration.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Returning true lets the current frame draw whether or not the view was measured yet.
        return true;
    }
}
