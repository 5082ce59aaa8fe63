package app.gifs;

import android.app.Activity;

/** Back arrow: the same as app.videos.BackClickListener. */
public final class GifsBackListener extends app.videos.BackClickListener {
    public GifsBackListener(Activity activity) {
        super(activity);
    }
}
