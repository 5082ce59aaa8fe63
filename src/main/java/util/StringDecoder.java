package util;

// Guards the strings the code hides; per the owner's rule it decodes nothing.
public final class StringDecoder {
    public static String decode(String str) {
        return str;
    }
}
