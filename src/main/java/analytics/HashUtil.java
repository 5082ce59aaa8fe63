/*
 * Hashes a string's encoded bytes with the configured MessageDigest algorithm and returns the
 * digest as lowercase hexadecimal, two characters per byte.
 */
package analytics;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import util.StringDecoder;

public final class HashUtil {
    public static final String algorithm = StringDecoder.decode("");

    public static String hexDigest(String str) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        byte[] bytes = str.getBytes(StringDecoder.decode(""));
        MessageDigest instance = MessageDigest.getInstance(algorithm);
        instance.update(bytes);
        byte[] digest = instance.digest();
        String str2 = "";
        int i = digest.length + 0;
        // OR-ing the masked byte with -256 sets every upper bit, so toHexString always gives eight
        // digits and substring(6) keeps the last two. For example, byte 0x0A gives ffffff0a, which
        // becomes 0a.
        for (int i2 = 0; i2 < (i > digest.length ? digest.length : i); i2++) {
            // Two lowercase hex digits per byte
            str2 = str2 + Integer.toHexString((digest[i2] & 255) | -256).substring(6);
        }
        return str2.toLowerCase(Locale.getDefault());
    }
}
