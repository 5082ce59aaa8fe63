/*
 * Checks LastModifiedComparator on real temporary files whose modification times are set by hand:
 * the plain comparator puts older files first, the shared NEWEST_FIRST reverses that, equal times
 * compare as 0, and the reversed one describes itself by name.
 */
package app.files;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LastModifiedComparatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, long modified) throws Exception {
        File file = folder.newFile(name);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void newestFirstOrdersByModificationTime() throws Exception {
        File old = file("old.jpg", 3000);
        File mid = file("mid.jpg", 5000);
        File same = file("same.jpg", 5000);
        File recent = file("recent.jpg", 9000);
        // Three files given out of order: 5000, 3000, 9000.
        List<File> files = Arrays.asList(mid, old, recent);
        files.sort(LastModifiedComparator.NEWEST_FIRST);
        assertEquals(Arrays.asList(recent, mid, old), files);
        // The plain comparator returns 1 when the first file is newer, 5000 against 3000.
        assertEquals(1, new LastModifiedComparator().compare(mid, old));
        // Equal times, 5000 and 5000, give 0 in the reversed order as well.
        assertEquals(0, LastModifiedComparator.NEWEST_FIRST.compare(mid, same));
        assertEquals("ReversedFileComparator[LastModifiedComparator]", LastModifiedComparator.NEWEST_FIRST.toString());
    }
}
