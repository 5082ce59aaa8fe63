// Stand-in for the analytics SDK's user settings (remote service, not served here).
package com.facebook;

public final class UserSettingsManager {
    // Whether automatic reporting is on.
    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
