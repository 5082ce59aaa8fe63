// Stand-in for AndroidX DocumentFile (not served here): one document, read through DocumentsContract.
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

public abstract class DocumentFile {
    final Context context;
    final Uri uri;

    DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The document's URI. */
    public Uri getUri() {
        return uri;
    }

    /** Last modified time in ms, 0 when unknown. */
    public long lastModified() {
        return DocumentsContractApi19.lastModified(context, uri);
    }
}
