package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Sets the button's X translation from what the bar computes for offset, then hands show a callback.
 */
public final class FabTranslationListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void onHidden(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(this.bottomAppBar.getFabTranslationX(this.offset));
        // The translation is applied before show is called. The callback reads only
        // CLASS_INIT_MARKER and the bar.
        floatingActionButton.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public final void onShown(FloatingActionButton floatingActionButton) {
                BottomAppBar bottomAppBar = FabTranslationListener.this.bottomAppBar;
                int i = BottomAppBar.CLASS_INIT_MARKER;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
