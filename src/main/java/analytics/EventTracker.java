/*
 * Forwards named events to Analytics.trackEvent, either with no parameters or with a parameter
 * map, and first writes a debug line for each call. appContext must be set before anything is
 * forwarded. While it is null, the event is only logged and then dropped. Exceptions thrown by
 * Analytics are caught and logged at error level with their stack trace, so they do not reach the
 * caller.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

import util.StringDecoder;

public final class EventTracker {
    public static final String logTag = StringDecoder.decode("");
    /**
     * Assigned elsewhere. Here it only acts as a ready switch that is tested for null.
     */
    public static Context appContext;

    public static void trackEvent(String str) {
        Object[] objArr = new Object[1];
        objArr[0] = StringDecoder.decode("") + str;
        String tag = logTag;
        Logger.log(Log.DEBUG, tag, objArr);
        Context context = appContext;
        if (context == null) {
            Logger.log(Log.DEBUG, tag, StringDecoder.decode(""));
            return;
        }
        try {
            Analytics.trackEvent(str, null);
        } catch (Exception e10) {
            Logger.log(Log.ERROR, tag, StringDecoder.decode("") + Log.getStackTraceString(e10));
        }
    }

    public static void trackEventWithParams(String str, HashMap hashMap) {
        Object[] objArr = new Object[1];
        // String.valueOf is used only for the log text. Once appContext is set, the loop below
        // reads the map's keys, so hashMap must not be null at that point.
        String obj = String.valueOf(hashMap);
        objArr[0] = StringDecoder.decode("") + str + StringDecoder.decode("") + StringDecoder.decode("") + obj;
        String tag = logTag;
        Logger.log(Log.DEBUG, tag, objArr);
        Context context = appContext;
        if (context == null) {
            return;
        }
        // Only string values are passed on
        HashMap hashMap2 = new HashMap();
        for (String str3 : (Set<String>) hashMap.keySet()) {
            // Each value is cast to String before the null check, so the map must hold only String
            // values. Null values are left out of the forwarded copy.
            String str4 = (String) hashMap.get(str3);
            if (str4 != null) {
                hashMap2.put(str3, str4);
            }
        }
        try {
            Analytics.trackEvent(str, hashMap2);
        } catch (Exception e10) {
            Logger.log(Log.ERROR, tag, StringDecoder.decode("") + Log.getStackTraceString(e10));
        }
    }
}
