// Stand-in for AndroidX TreeDocumentFile (not served here): a document inside a granted tree, whose
// children are listed with buildChildDocumentsUriUsingTree.
package s0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

public class c_2 extends a_2 {
    public c_2(Context context, Uri uri) {
        super(context, uri);
    }

    /** Exists. */
    public boolean d() {
        return b_2.c(context, uri);
    }

    /** The children of this directory. */
    public a_2[] e() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<a_2> files = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                files.add(new c_2(context, DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        }
        return files.toArray(new a_2[0]);
    }
}
