/*
 * Base for File comparators whose toString reports the concrete subclass's simple name.
 */
package app.files;

import java.io.File;
import java.util.Comparator;

public abstract class BaseFileComparator implements Comparator<File> {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
