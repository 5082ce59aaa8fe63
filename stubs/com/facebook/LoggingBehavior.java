// Stand-in for the analytics SDK's logging behavior (remote service, not served here).
package com.facebook;

public enum LoggingBehavior {
}
