/*
 * Applies the shared span rule to the audio list through Audios_Activity's adapter.
 */
package audiolist;

import app.images.ImagesScrollListener;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios.Audios_Activity;

/** Span lookup of the audio list. */
public final class AudioSpanSizeLookup extends ImagesScrollListener {
    public AudioSpanSizeLookup(Audios_Activity activity) {
        // Read once here, so the activity must set its adapter first.
        super(activity.adapter);
    }
}
