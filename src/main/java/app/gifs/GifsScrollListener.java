/*
 * Gives the GIF grid the shared span rule, reading view types from Gifs_Activity's adapter.
 */
package app.gifs;

import app.images.ImagesScrollListener;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_gifs.Gifs_Activity;

/** Span lookup of the GIF grid. */
public final class GifsScrollListener extends ImagesScrollListener {
    public GifsScrollListener(Gifs_Activity activity) {
        // The adapter is read now, so the activity must set it first.
        super(activity.adapter);
    }
}
