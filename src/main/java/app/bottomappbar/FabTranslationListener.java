package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sets the button's X translation from what the bar computes for offset, then hands m a callback.
 */
public final class FabTranslationListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.y(this.offset));
        // The translation is applied before m is called. The callback reads only k0 and the bar.
        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override
            public final void b(FloatingActionButton floatingActionButton) {
                BottomAppBar bottomAppBar = FabTranslationListener.this.bottomAppBar;
                int i = BottomAppBar.k0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
