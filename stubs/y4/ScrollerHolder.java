// Stand-in for recyclerviewfastscroll's view provider (not served here): holds what the handle does when grabbed and released.
package y4;

import android.view.View;

public class ScrollerHolder {
    private final Behavior behavior;

    public ScrollerHolder(View handle) {
        behavior = new Behavior(handle);
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public static class Behavior {
        // Hides the handle after release
        public final ScrollerAnimation animation;
        private final View handle;

        Behavior(View handle) {
            this.handle = handle;
            animation = new ScrollerAnimation(handle);
        }

        // Keeps the handle shown while it is dragged
        public void onGrab() {
            animation.cancel();
            handle.setAlpha(1f);
        }
    }
}
