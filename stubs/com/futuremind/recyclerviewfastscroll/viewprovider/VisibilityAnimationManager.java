// Stand-in for recyclerviewfastscroll's VisibilityAnimationManager (not served here): fades the handle out a while after release.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class VisibilityAnimationManager {
    public final Animator hideAnimator;

    public VisibilityAnimationManager(View handle) {
        hideAnimator = ObjectAnimator.ofFloat(handle, View.ALPHA, 1f, 0f);
        hideAnimator.setStartDelay(1000);
        hideAnimator.setDuration(200);
    }

    public void cancel() {
        hideAnimator.cancel();
    }
}
