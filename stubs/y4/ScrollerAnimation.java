// Stand-in for recyclerviewfastscroll's handle animation (not served here): fades the handle out a while after release.
package y4;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScrollerAnimation {
    public final Animator animator;

    public ScrollerAnimation(View handle) {
        animator = ObjectAnimator.ofFloat(handle, View.ALPHA, 1f, 0f);
        animator.setStartDelay(1000);
        animator.setDuration(200);
    }

    public void cancel() {
        animator.cancel();
    }
}
