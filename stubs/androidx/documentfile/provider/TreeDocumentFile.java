// Stand-in for AndroidX TreeDocumentFile (not served here): a document inside a granted tree, whose
// children are listed with buildChildDocumentsUriUsingTree.
package androidx.documentfile.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

public class TreeDocumentFile extends DocumentFile {
    /**
     * Unlike AndroidX, whose TreeDocumentFile constructor also takes a parent DocumentFile, this
     * stub keeps no parent, so the children that listFiles builds carry none.
     */
    public TreeDocumentFile(Context context, Uri uri) {
        super(context, uri);
    }

    /** Exists. */
    public boolean exists() {
        return DocumentsContractApi19.exists(context, uri);
    }

    /** The children of this directory. */
    public DocumentFile[] listFiles() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentFile> files = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                files.add(new TreeDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        }
        return files.toArray(new DocumentFile[0]);
    }
}
