package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentsContractApi19;

/**
 * The preview's name for the document-exists check.
 */
public final class DocumentHelper {
    public static boolean exists(Context context, Uri uri) {
        return DocumentsContractApi19.exists(context, uri);
    }
}
