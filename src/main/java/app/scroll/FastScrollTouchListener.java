/*
 * Turns drags on a FastScroller's handle into scroll positions. Down and move events measure the
 * touch against the handle's parent and convert it to a fraction of the track. That fraction is
 * applied first to the handle and then to the RecyclerView, while manuallyChangingPosition stays
 * true. An up event clears that flag and, when a title provider is set, starts hiding the bubble.
 */
package app.scroll;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;
import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;

public final class FastScrollTouchListener implements View.OnTouchListener {

    /**
     * The scroller
     */
    public final FastScroller scroller;

    public FastScrollTouchListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Asks the scroller's parents not to intercept, so a scrolling parent cannot take over the
        // gesture mid-drag.
        scroller.requestDisallowInterceptTouchEvent(true);
        float fraction;
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The bubble is told it was grabbed only on the first down, not on each move.
            if (this.scroller.titleProvider != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                ScrollerViewProvider viewProvider = this.scroller.viewProvider;
                if (viewProvider.getBubbleBehavior() != null) {
                    viewProvider.getBubbleBehavior().onHandleGrabbed();
                }
            }
            this.scroller.manuallyChangingPosition = true;
            if (this.scroller.isVertical()) {
                final float offsetY = event.getRawY() - getRecyclerViewTargetY(this.scroller.handle);
                // The fraction is the touch offset over the scroller's length minus that of handle. For
                // example, an offset of 150 over 600 − 100 gives 0.3. Nothing here clamps it, so
                // values below 0 or above 1 pass on.
                fraction = offsetY / (this.scroller.getHeight() - this.scroller.handle.getHeight());
            } else {
                final float offsetX = event.getRawX() - getRecyclerViewTargetX(this.scroller.handle);
                fraction = offsetX / (this.scroller.getWidth() - this.scroller.handle.getWidth());
            }

            this.scroller.setScrollerPosition(fraction);
            FastScroller.setRecyclerViewPosition(this.scroller, fraction);
            // Returning true on down keeps the later move and up events coming to this listener.
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.scroller.manuallyChangingPosition = false;
            if (this.scroller.titleProvider != null) {
                ScrollerViewProvider viewProvider = this.scroller.viewProvider;
                if (viewProvider.getBubbleBehavior() != null) {
                    // Requires the bubble behavior's animation manager to be a
                    // VisibilityAnimationManager; cancelling first stops any running animation
                    // before the hide starts.
                    VisibilityAnimationManager animation = (VisibilityAnimationManager) viewProvider.getBubbleBehavior().animationManager;
                    animation.cancel();
                    animation.hideAnimator.start();
                }
            }
            return true;

        } else {
            // Don't know what happened, do nothing
            return false;
        }
    }

    /**
     * Returns the y position of the view's parent in the window.
     */
    private int getRecyclerViewTargetY(View view) {
        // getLocationInWindow overwrites both entries, so the starting values taken from getY do
        // not affect the result.
        int[] location = {0, (int) view.getY()};
        View targetView = ((View) view.getParent());
        targetView.getLocationInWindow(location);
        // For example, a parent whose top is at 200 in the window and a touch at raw y 350 give
        // onTouch an offset of 150.
        return location[1];
    }

    /**
     * Returns the x position of the view's parent in the window.
     */
    private int getRecyclerViewTargetX(View view) {
        int[] location = {(int) view.getX(), 0};
        View targetView = ((View) view.getParent());
        targetView.getLocationInWindow(location);
        return location[0];
    }
}
