package analytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkInitializer;
import sdk.SdkUtils;

public final class InstrumentCache {
    public static JSONObject readCacheFile(String str) {
        File instrumentDir = getInstrumentDir();
        if (!(instrumentDir == null || str == null)) {
            File file = new File(instrumentDir, str);
            try {
                return new JSONObject(SdkUtils.readStreamToString(new FileInputStream(file)));
            } catch (Exception unused) {
                deleteCacheFile(str);
            }
        }
        return null;
    }

    public static void writeCacheFile(String str, String str2) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir != null && str != null && str2 != null) {
            File file = new File(instrumentDir, str);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(str2.getBytes());
            } catch (Exception unused) {
            }
        }
    }

    public static void deleteCacheFile(String str) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir != null && str != null) {
            new File(instrumentDir, str).delete();
        }
    }

    public static File getInstrumentDir() {
        HashSet<com.facebook.f0_2> behaviors = com.facebook.n_2.a;
        SdkInitializer.ensureInitialized();
        File file = new File(com.facebook.n_2.i.getCacheDir(), "instrument");
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    public static void uploadJsonArray(String str, JSONArray jSONArray, com.facebook.a0_2.b_2 callback) {
        if (jSONArray.length() != 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(str, jSONArray.toString());
            } catch (JSONException unused) {
                return;
            }
            HashSet<com.facebook.f0_2> behaviors = com.facebook.n_2.a;
            SdkInitializer.ensureInitialized();
            com.facebook.a0_2.n(null, String.format("%s/instruments", com.facebook.n_2.c), jSONObject, callback).e();
        }
    }
}
