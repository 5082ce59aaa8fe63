// Stand-in for the analytics SDK's settings holder (remote service, not served here).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class n_2 {
    // Logging behaviors turned on.
    public static final HashSet<f0_2> a = new HashSet<>();
    // Address the requests are posted under.
    public static volatile String c = "";
    // Application context.
    public static volatile Context i;
}
