/*
 * Reverses a last-modified comparator by calling it with the arguments swapped, and its toString
 * shows both its own class name and the wrapped comparator's.
 */
package app.files;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

public final class ReversedFileComparator extends BaseFileComparator implements Serializable {
    private static final long serialVersionUID = -4808255005272229056L;
    public final Comparator<File> delegate;

    public ReversedFileComparator(LastModifiedComparator lastModifiedComparator) {
        this.delegate = lastModifiedComparator;
    }

    @Override // java.util.Comparator
    public final int compare(File file, File file2) {
        // Swapping the arguments flips the sign, so a file modified at 5000 sorts before one
        // modified at 2000.
        return this.delegate.compare(file2, file);
    }

    @Override // app.files.BaseFileComparator
    public final String toString() {
        return super.toString() + "[" + this.delegate.toString() + "]";
    }
}
