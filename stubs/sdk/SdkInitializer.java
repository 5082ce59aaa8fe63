// Stand-in for the analytics SDK's initialization check (remote service, not served here).
package sdk;

import android.app.ActivityThread;

import com.facebook.n_2;

public final class SdkInitializer {
    // Takes the running application as the SDK's context when none was set.
    public static void ensureInitialized() {
        if (n_2.i == null) {
            n_2.i = ActivityThread.currentApplication();
        }
    }
}
