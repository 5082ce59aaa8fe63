/*
 * Accepts file names that start with analysis_log_, continue with one or more digits, and end in
 * json.
 */
package analytics;

import java.io.File;
import java.io.FilenameFilter;

public final class AnalysisLogFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.matches(String.format("^%s[0-9]+.json$", "analysis_log_"));
    }
}
