// Stand-in for recyclerviewfastscroll's DefaultBubbleBehavior (not served here): fades the handle in when grabbed; its animation manager hides it after release.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.view.View;

public class DefaultBubbleBehavior {
    // Hides the handle after release
    public final VisibilityAnimationManager animationManager;
    private final View handle;

    DefaultBubbleBehavior(View handle) {
        this.handle = handle;
        animationManager = new VisibilityAnimationManager(handle);
    }

    // Keeps the handle shown while it is dragged
    public void onHandleGrabbed() {
        animationManager.cancel();
        handle.setAlpha(1f);
    }
}
