// Stand-in for AndroidX DocumentFile (not served here): one document, read through DocumentsContract.
package s0;

import android.content.Context;
import android.net.Uri;

public abstract class a_2 {
    final Context context;
    final Uri uri;

    a_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The document's URI. */
    public Uri a() {
        return uri;
    }

    /** Last modified time in ms, 0 when unknown. */
    public long b() {
        return b_2.lastModified(context, uri);
    }
}
