// Stand-in for recyclerviewfastscroll's ScrollerViewProvider (not served here): holds what the handle does when grabbed and released.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.view.View;

public class ScrollerViewProvider {
    private final DefaultBubbleBehavior behavior;

    public ScrollerViewProvider(View handle) {
        behavior = new DefaultBubbleBehavior(handle);
    }

    public DefaultBubbleBehavior getBubbleBehavior() {
        return behavior;
    }
}
