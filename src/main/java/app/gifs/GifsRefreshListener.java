package app.gifs;

import android.app.Activity;

/** Back arrow: the same as app.videos.BackClickListener. */
public final class GifsRefreshListener extends app.videos.BackClickListener {
    public GifsRefreshListener(Activity activity) {
        super(activity);
    }
}
