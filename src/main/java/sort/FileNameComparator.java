/*
 * Orders files by name alone through String.compareTo, so the order is case-sensitive and every
 * uppercase letter sorts before any lowercase one.
 */
package sort;

import java.io.File;
import java.util.Comparator;

/** Orders files by name. */
public final class FileNameComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
