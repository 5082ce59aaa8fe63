// Stand-in for the analytics SDK's settings holder (remote service, not served here).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class FacebookSdk {
    // Logging behaviors turned on.
    public static final HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>();
    // Address the requests are posted under.
    public static volatile String applicationId = "";
    // Application context.
    public static volatile Context applicationContext;
}
