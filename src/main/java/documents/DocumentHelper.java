package documents;

import android.content.Context;
import android.net.Uri;

import s0.b_2;

/**
 * The preview's name for the document-exists check.
 */
public final class DocumentHelper {
    public static boolean exists(Context context, Uri uri) {
        return b_2.c(context, uri);
    }
}
