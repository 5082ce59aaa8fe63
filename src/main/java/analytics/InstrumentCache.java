/*
 * Keeps JSON files in an "instrument" folder under the app cache directory, and posts JSON arrays
 * to the application's instruments path. Each file method first resolves the folder through
 * getInstrumentDir, which initializes the SDK and creates the folder if needed. Each method does
 * nothing when the folder or the file name is null. A failed read deletes the file, a failed write
 * is ignored, and an empty array is never uploaded.
 */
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
                // Any failure, such as a missing file or text that is not a JSON object, deletes
                // the file and returns null, so a corrupt entry is not parsed again.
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
                // getBytes with no argument encodes with the platform default charset.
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
        HashSet<com.facebook.LoggingBehavior> behaviors = com.facebook.FacebookSdk.loggingBehaviors;
        // Initialization must finish before applicationContext is read on the next line.
        SdkInitializer.ensureInitialized();
        File file = new File(com.facebook.FacebookSdk.applicationContext.getCacheDir(), "instrument");
        // Returns null only when the folder is missing and cannot be created.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    public static void uploadJsonArray(String str, JSONArray jSONArray, com.facebook.GraphRequest.Callback callback) {
        if (jSONArray.length() != 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                // The array is stored as its JSON text, so the request carries a string value
                // rather than a nested array.
                jSONObject.put(str, jSONArray.toString());
            } catch (JSONException unused) {
                return;
            }
            HashSet<com.facebook.LoggingBehavior> behaviors = com.facebook.FacebookSdk.loggingBehaviors;
            SdkInitializer.ensureInitialized();
            // The first argument is null. The path is the application id followed by /instruments,
            // and the request runs asynchronously, reporting to the caller's callback.
            com.facebook.GraphRequest.newPostRequest(null, String.format("%s/instruments", com.facebook.FacebookSdk.applicationId), jSONObject, callback).executeAsync();
        }
    }
}
