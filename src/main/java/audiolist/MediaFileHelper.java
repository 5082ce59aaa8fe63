package audiolist;

import android.content.Context;

/** The media folder helper under its second name. */
public final class MediaFileHelper extends media.MediaFileHelper {
    public MediaFileHelper(Context context, int type) {
        super(context, type);
    }
}
