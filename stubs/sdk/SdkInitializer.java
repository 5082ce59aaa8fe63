// Stand-in for the analytics SDK's initialization check (remote service, not served here).
package sdk;

import android.app.ActivityThread;

import com.facebook.FacebookSdk;

public final class SdkInitializer {
    // Takes the running application as the SDK's context when none was set.
    public static void ensureInitialized() {
        if (FacebookSdk.applicationContext == null) {
            FacebookSdk.applicationContext = ActivityThread.currentApplication();
        }
    }
}
