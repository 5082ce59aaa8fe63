// Stand-in for the analytics SDK's crash report (remote service, not served here): a report file holds
// {"errorMessage": "...", "timestamp": <seconds>}; unreadable files leave both fields null.
package crashlog;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

import sdk.SdkUtils;

public final class CrashLogEntry {
    public final File file;
    public String errorMessage;
    public Long timestamp;

    public CrashLogEntry(File file) {
        this.file = file;
        try {
            JSONObject json = new JSONObject(SdkUtils.readStreamToString(new FileInputStream(file)));
            errorMessage = json.optString("errorMessage", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception ignored) {
        }
    }

    // The report as sent.
    @Override
    public String toString() {
        try {
            return new JSONObject().put("errorMessage", errorMessage).put("timestamp", timestamp).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
