// Stand-in for the analytics SDK's user settings (remote service, not served here).
package com.facebook;

public final class o0_2 {
    // Whether automatic reporting is on.
    public static boolean c() {
        return true;
    }
}
