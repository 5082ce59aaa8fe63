package audiolist;

import android.app.Activity;

/** Back arrow: the same as app.videos.BackClickListener. */
public final class BackClickListener extends app.videos.BackClickListener {
    public BackClickListener(Activity activity) {
        super(activity);
    }
}
