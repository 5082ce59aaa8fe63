package fileutils;

import java.io.File;

/**
 * A file's last modified time in ms (0 when it does not exist).
 */
public final class FileTimes {
    public static long lastModified(File file) {
        return file.lastModified();
    }
}
