/*
 * A test-only document provider that exposes the files of the static dir as a tree whose root ID
 * is "statuses" and whose child IDs are "statuses/<name>". tree() and document() build the URIs
 * that tests pass to DocumentsContract, and file() turns any such URI back into a File, so query,
 * getType, call and openFile all resolve documents through it. dir must be assigned before any
 * call, because every lookup resolves against it. Insert, delete and update change nothing.
 */
package statussaver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;

// Answers DocumentsContract calls for one granted tree, "statuses", over the files of dir.
public class TreeProvider extends ContentProvider {
    static final String AUTHORITY = "test.documents";
    static File dir;

    static Uri tree() {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "statuses");
    }

    static Uri document(String name) {
        return DocumentsContract.buildDocumentUriUsingTree(tree(), "statuses/" + name);
    }

    private static File file(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        // The prefix "statuses/" is 9 characters long, so substring(9) strips it: the ID
        // "statuses/a.jpg" maps to dir/a.jpg.
        return id.equals("statuses") ? dir : new File(dir, id.substring(9));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A URI whose path ends in "/children" lists every file in dir; any other URI yields just
        // the one document it names.
        for (File f : uri.getPath().endsWith("/children") ? dir.listFiles() : new File[]{file(uri)}) {
            // A document that was deleted or never existed produces no row, so the caller sees an
            // empty cursor instead of an error.
            if (f.exists()) {
                // The ID is rebuilt in the same "statuses/<name>" form that file() parses, so IDs
                // read from the cursor can be turned back into URIs. MatrixCursor.RowBuilder.add
                // by column name skips columns that are not in the projection.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, f.equals(dir) ? "statuses" : "statuses/" + f.getName())
                        .add(Document.COLUMN_MIME_TYPE, getType(Uri.fromFile(f)))
                        .add(Document.COLUMN_LAST_MODIFIED, f.lastModified());
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // query passes file: URIs, which map straight to a path, while content URIs are resolved
        // through their document ID.
        File f = uri.getScheme().equals("file") ? new File(uri.getPath()) : file(uri);
        // Only directories get the directory MIME type, and only names ending in ".mp4" are video;
        // every other name, such as "a.txt", is reported as image/jpeg.
        return f.isDirectory() ? Document.MIME_TYPE_DIR : f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (method.equals("android:deleteDocument")) {
            // DocumentsContract.deleteDocument reaches the provider as this method name, with the
            // target under the "uri" extra. The result of delete() is ignored, and other methods
            // fall through to an empty Bundle.
            file((Uri) extras.getParcelable("uri")).delete();
        }
        return new Bundle();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The requested mode is ignored, so every file is opened read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
