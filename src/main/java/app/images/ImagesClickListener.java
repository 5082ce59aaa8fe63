package app.images;

import android.app.Activity;

/** Back arrow: the same as app.videos.BackClickListener. */
public final class ImagesClickListener extends app.videos.BackClickListener {
    public ImagesClickListener(Activity activity) {
        super(activity);
    }
}
