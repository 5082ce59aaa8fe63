package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.facebook.a0_2;
import com.facebook.n_2;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        n_2.i = app;
        a0_2.sent.clear();
        Analytics.events.clear();
    }

    private File instrumentFile(String name) {
        return new File(new File(app.getCacheDir(), "instrument"), name);
    }

    @Test
    public void instrumentCacheWritesReadsAndDeletes() throws Exception {
        InstrumentCache.writeCacheFile("a.json", "{\"k\":1}");
        assertTrue(instrumentFile("a.json").exists());
        assertEquals(1, InstrumentCache.readCacheFile("a.json").getInt("k"));
        // A file that is not JSON is dropped when read.
        InstrumentCache.writeCacheFile("bad.json", "not json");
        assertNull(InstrumentCache.readCacheFile("bad.json"));
        assertFalse(instrumentFile("bad.json").exists());
        InstrumentCache.deleteCacheFile("a.json");
        assertFalse(instrumentFile("a.json").exists());
    }

    @Test
    public void crashReportsArePostedNewestFirstThenDeleted() throws Exception {
        InstrumentCache.writeCacheFile("crash_log_1.json", "{\"errorMessage\":\"old\",\"timestamp\":100}");
        InstrumentCache.writeCacheFile("crash_log_2.json", "{\"errorMessage\":\"new\",\"timestamp\":200}");
        InstrumentCache.writeCacheFile("crash_log_3.json", "{\"timestamp\":300}");
        InstrumentCache.writeCacheFile("analysis_log_1.json", "{\"errorMessage\":\"x\",\"timestamp\":400}");
        new CrashReportUploader().onCompleted(false);
        assertTrue(a0_2.sent.isEmpty());

        new CrashReportUploader().onCompleted(true);
        assertEquals(1, a0_2.sent.size());
        a0_2 request = a0_2.sent.get(0);
        assertTrue(request.path.endsWith("/instruments"));
        JSONArray reports = new JSONArray(request.params.getString("error_reports"));
        assertEquals(2, reports.length());
        assertEquals("new", new JSONObject(reports.getString(0)).getString("errorMessage"));
        assertEquals("old", new JSONObject(reports.getString(1)).getString("errorMessage"));
        // Sent reports are removed; a report without a message and other logs stay.
        assertFalse(instrumentFile("crash_log_1.json").exists());
        assertFalse(instrumentFile("crash_log_2.json").exists());
        assertTrue(instrumentFile("crash_log_3.json").exists());
        assertTrue(instrumentFile("analysis_log_1.json").exists());
    }

    @Test
    public void countryCodeComesFromSimThenNetwork() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowTelephonyManager shadow = shadowOf(telephony);
        // The service name is hidden in the code, so hand out the telephony service for any name.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return telephony;
            }
        };
        shadow.setSimCountryIso("us");
        assertEquals("US", CountryCodeProvider.getCountryCode(context));
        shadow.setSimCountryIso("");
        shadow.setNetworkCountryIso("fr");
        shadow.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("FR", CountryCodeProvider.getCountryCode(context));
        shadow.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertEquals("", CountryCodeProvider.getCountryCode(context));
        // Without the service there is no code.
        assertEquals("", CountryCodeProvider.getCountryCode(app));
    }

    @Test
    public void intentDumpListsTheIntentsParts() {
        // Logger itself cannot load (the property name of its line separator is hidden, and hidden
        // strings stay undecoded), so only the intent dump, which does not reach Logger, runs here.
        Intent intent = new Intent("act").setData(Uri.parse("content://x")).addFlags(0x10).setPackage("p");
        assertEquals("act content://x 10 p", Logger.IntentDumper.dump(intent));
    }

    @Test
    public void analysisLogFilterTakesNumberedLogs() {
        AnalysisLogFilter filter = new AnalysisLogFilter();
        assertTrue(filter.accept(null, "analysis_log_12.json"));
        assertFalse(filter.accept(null, "analysis_log_.json"));
        assertFalse(filter.accept(null, "crash_log_1.json"));
    }
}
