/*
 * Listener for a bar menu animation that, once the animation ends without being cancelled, swaps
 * in a pending menu resource and then moves the action menu view into place. The bar, menu view,
 * fab mode and animate flag are fixed in the constructor and passed through to
 * translateActionMenuView. Android's Animator calls onAnimationEnd after a cancel as well, so the
 * cancelled flag is what makes the end handler do nothing after a cancel.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRevealAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    /**
     * Set once by onAnimationCancel and never cleared, so one instance serves a single run of the
     * animation.
     */
    public boolean cancelled;
    public final boolean animate;
    public final int fabMode;
    public final ActionMenuView menuView;

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int pendingMenuResId = bottomAppBar.pendingMenuResId;
            boolean hadPendingMenu = pendingMenuResId != 0;
            // A nonzero pendingMenuResId is used only once: it is reset to 0 before the menu is
            // cleared and inflateMenu runs with it.
            if (pendingMenuResId != 0) {
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.inflateMenu(pendingMenuResId);
            }
            // hadPendingMenu tells translateActionMenuView whether a pending value was just applied.
            bottomAppBar.translateActionMenuView(this.menuView, this.fabMode, this.animate, hadPendingMenu);
        }
    }

    public MenuRevealAnimatorListener(BottomAppBar childView, ActionMenuView actionMenuView, int current, boolean animate) {
        this.bottomAppBar = childView;
        this.menuView = actionMenuView;
        this.fabMode = current;
        this.animate = animate;
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
         cancelled = true;
    }

}
