/*
 * Holds one shared comparator that sorts files with the most recently modified first, reusing
 * LastModifiedComparator's reversed instance.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

import app.files.LastModifiedComparator;

/**
 * The saved-status order: newest first.
 */
public final class FileOrder {
    public static final Comparator<File> INSTANCE = LastModifiedComparator.NEWEST_FIRST;
}
