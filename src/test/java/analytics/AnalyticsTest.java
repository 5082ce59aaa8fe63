/*
 * Robolectric tests for the analytics helpers: the instrument file cache, the crash report
 * uploader, the intent dump and the analysis log name filter. setUp resets the static state these
 * helpers share: the SDK's application context, the list of sent Graph requests and the recorded
 * events. Cache files are checked on disk directly through instrumentFile, so the tests also pin
 * down where the cache keeps its files.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.FacebookSdk;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The cache writes under this context's cache directory, which instrumentFile relies on.
        FacebookSdk.applicationContext = app;
        // Both lists are static and outlive a single test, so they are emptied before each one.
        GraphRequest.sent.clear();
        Analytics.events.clear();
    }

    private File instrumentFile(String name) {
        // The cache's folder: "instrument" inside the app's cache directory.
        return new File(new File(app.getCacheDir(), "instrument"), name);
    }

    @Test
    public void instrumentCacheWritesReadsAndDeletes() throws Exception {
        InstrumentCache.writeCacheFile("a.json", "{\"k\":1}");
        assertTrue(instrumentFile("a.json").exists());
        assertEquals(1, InstrumentCache.readCacheFile("a.json").getInt("k"));
        // A file that is not JSON is dropped when read.
        InstrumentCache.writeCacheFile("bad.json", "not json");
        // readCacheFile gives null for content that does not parse as JSON, and also deletes that
        // file.
        assertNull(InstrumentCache.readCacheFile("bad.json"));
        assertFalse(instrumentFile("bad.json").exists());
        InstrumentCache.deleteCacheFile("a.json");
        assertFalse(instrumentFile("a.json").exists());
    }

    @Test
    public void crashReportsArePostedNewestFirstAndStayUntilSent() throws Exception {
        InstrumentCache.writeCacheFile("crash_log_1.json", "{\"errorMessage\":\"old\",\"timestamp\":100}");
        InstrumentCache.writeCacheFile("crash_log_2.json", "{\"errorMessage\":\"new\",\"timestamp\":200}");
        InstrumentCache.writeCacheFile("crash_log_3.json", "{\"timestamp\":300}");
        InstrumentCache.writeCacheFile("analysis_log_1.json", "{\"errorMessage\":\"x\",\"timestamp\":400}");
        // With false the uploader sends nothing, even though crash logs are waiting on disk.
        new CrashReportUploader().onCompleted(false);
        assertTrue(GraphRequest.sent.isEmpty());

        // With true exactly one request goes out, to a path ending in /instruments, carrying the
        // reports as a JSON array in the error_reports parameter.
        new CrashReportUploader().onCompleted(true);
        assertEquals(1, GraphRequest.sent.size());
        GraphRequest request = GraphRequest.sent.get(0);
        assertTrue(request.path.endsWith("/instruments"));
        JSONArray reports = new JSONArray(request.params.getString("error_reports"));
        // Two reports, not four: crash_log_3 has no errorMessage and is left out, and the analysis
        // log is not a crash log.
        assertEquals(2, reports.length());
        // Reports are ordered by timestamp, highest first: 200 ("new") before 100 ("old").
        assertEquals("new", new JSONObject(reports.getString(0)).getString("errorMessage"));
        assertEquals("old", new JSONObject(reports.getString(1)).getString("errorMessage"));
        // Nothing answers with success here, so every report stays on disk, as do other logs.
        assertTrue(instrumentFile("crash_log_1.json").exists());
        assertTrue(instrumentFile("crash_log_2.json").exists());
        assertTrue(instrumentFile("crash_log_3.json").exists());
        assertTrue(instrumentFile("analysis_log_1.json").exists());
    }

    @Test
    public void intentDumpListsTheIntentsParts() {
        // Logger itself cannot load (the property name of its line separator is hidden, and hidden
        // strings stay undecoded), so only the intent dump, which does not reach Logger, runs here.
        Intent intent = new Intent("act").setData(Uri.parse("content://x")).addFlags(0x10).setPackage("p");
        // Action, data URI, flags in hex (0x10 prints as 10) and package, joined by single spaces.
        assertEquals("act content://x 10 p", Logger.IntentDumper.dump(intent));
    }

    @Test
    public void analysisLogFilterTakesNumberedLogs() {
        AnalysisLogFilter filter = new AnalysisLogFilter();
        // Accepts analysis_log_ followed by at least one digit and .json; the empty number and
        // crash logs are rejected, and null is passed as the directory.
        assertTrue(filter.accept(null, "analysis_log_12.json"));
        assertFalse(filter.accept(null, "analysis_log_.json"));
        assertFalse(filter.accept(null, "crash_log_1.json"));
    }
}
