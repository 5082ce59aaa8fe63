/*
 * Reads an integer through a static method found by decoded class and method names. It passes the
 * key and a default of 0, and returns 0 on any failure.
 */
package analytics;

import util.StringDecoder;

public final class ReflectionHelper {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        StringDecoder.decode("");
    }

    public static int reflectIntProperty(String str) {
        try {
            return ((Integer) reflection.StaticMethodInvoker.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{String.class, Integer.TYPE}, new Object[]{str, 0})).intValue();
        } catch (Exception unused) {
            return 0;
        }
    }
}
