// Stand-in for the analytics SDK's crash report upload callback (remote service, not served here):
// a successful answer deletes the sent report files.
package crashlog;

import com.facebook.GraphRequest;

import java.util.List;

import org.json.JSONObject;

public final class CrashLogCallback implements GraphRequest.Callback {
    private final List<CrashLogEntry> entries;

    public CrashLogCallback(List<CrashLogEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void onCompleted(JSONObject response) {
        if (response != null && response.optBoolean("success")) {
            for (CrashLogEntry entry : entries) {
                entry.file.delete();
            }
        }
    }
}
