// Stand-in for the analytics SDK's crash report order (remote service, not served here): newest first.
package crashlog;

import java.util.Comparator;

public final class CrashLogComparator implements Comparator<CrashLogEntry> {
    @Override
    public int compare(CrashLogEntry a, CrashLogEntry b) {
        return b.timestamp.compareTo(a.timestamp);
    }
}
