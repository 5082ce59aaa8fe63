package app.lorlerio;

import java.util.Comparator;

import androidx.documentfile.provider.DocumentFile;

/**
 * Orders by lastModified() in descending order, so a value of 200 sorts before 100.
 */
public final class ModifiedTimeComparator implements Comparator<DocumentFile> {
    @Override
    public int compare(DocumentFile m1, DocumentFile m2) {
        // Swapping the arguments reverses the natural ascending order.
        return Long.compare(m2.lastModified(), m1.lastModified());
    }
}
