/*
 * Orders files by last-modified time, oldest first, and builds one shared newest-first reversed
 * instance when the class loads.
 */
package app.files;

import fileutils.FileTimes;

import java.io.File;
import java.io.Serializable;

public final class LastModifiedComparator extends BaseFileComparator implements Serializable {
    public static final ReversedFileComparator NEWEST_FIRST;
    private static final long serialVersionUID = 7372168004395734046L;

    static {
        LastModifiedComparator lastModifiedComparator = new LastModifiedComparator();
        NEWEST_FIRST = new ReversedFileComparator(lastModifiedComparator);
    }

    @Override // java.util.Comparator
    public final int compare(File file, File file2) {
        // The difference is reduced to -1, 0 or 1 instead of being cast to int, so large gaps keep
        // their sign; for example, times 5000 and 2000 give 1.
        long difference = FileTimes.lastModified(file) - FileTimes.lastModified(file2);
        if (difference < 0) {
            return -1;
        }
        if (difference > 0) {
            return 1;
        }
        return 0;
    }
}
