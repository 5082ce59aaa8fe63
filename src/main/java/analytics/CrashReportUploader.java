/*
 * Runs once the feature check reports back, and then gathers crash logs from the instrument cache
 * folder and posts them as one batch. It does nothing when the flag is false, when automatic
 * app-event logging is off, or when the SDK reports itself restricted. Each matching file becomes
 * a CrashLogEntry. Entries without an error message or timestamp are dropped, and the rest are
 * sorted with CrashLogComparator. Up to 1000 of them go into a JSON array sent under
 * error_reports. The callback still receives the whole sorted list, including any entries past the
 * first 1000.
 */
package analytics;

import com.facebook.UserSettingsManager;

import crashlog.CrashLogCallback;
import crashlog.CrashLogComparator;
import crashlog.CrashLogEntry;
import crashlog.CrashLogFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONArray;

import sdk.FeatureManager;
import sdk.SdkUtils;

public final class CrashReportUploader implements FeatureManager.Callback {
    @Override
    public final void onCompleted(boolean z) {
        File[] fileArr;
        if (!z) {
            return;
        }
        HashSet<com.facebook.LoggingBehavior> behaviors = com.facebook.FacebookSdk.loggingBehaviors;
        if (!UserSettingsManager.getAutoLogAppEventsEnabled() || SdkUtils.isRestricted()) {
            return;
        }
        File instrumentDir = InstrumentCache.getInstrumentDir();
        // A missing folder gives no files, so the array stays empty and uploadJsonArray sends
        // nothing.
        if (instrumentDir == null) {
            fileArr = new File[0];
        } else {
            fileArr = instrumentDir.listFiles(new CrashLogFilter());
        }
        ArrayList arrayList = new ArrayList();
        for (File file : fileArr) {
            CrashLogEntry crashLogEntry = new CrashLogEntry(file);
            if (crashLogEntry.errorMessage != null && crashLogEntry.timestamp != null) {
                arrayList.add(crashLogEntry);
            }
        }
        Collections.sort(arrayList, new CrashLogComparator());
        // At most 1000 reports are sent
        JSONArray jSONArray = new JSONArray();
        // Both bounds are checked, so 1500 entries yield 1000 elements and 300 entries yield 300.
        for (int i = 0; i < arrayList.size() && i < 1000; i++) {
            jSONArray.put(arrayList.get(i));
        }
        InstrumentCache.uploadJsonArray("error_reports", jSONArray, new CrashLogCallback(arrayList));
    }
}
