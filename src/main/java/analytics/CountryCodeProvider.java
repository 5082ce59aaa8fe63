/*
 * Returns the device's country code as two uppercase letters. It tries the SIM country first. If
 * that is not two letters long, it tries the network country, but only on phones that are not
 * CDMA. Any exception is swallowed. If no source gives a two-letter value, the last raw value read
 * is returned unchanged, and that value may be null.
 */
package analytics;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import util.StringDecoder;

public final class CountryCodeProvider {
    static {
        StringDecoder.decode("");
    }

    public static String getCountryCode(Context context) {
        String countryIso = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telephonyManager != null) {
                countryIso = telephonyManager.getSimCountryIso();
                // Upper-casing with Locale.US keeps the letters ASCII whatever the default locale,
                // so "gb" becomes "GB".
                if (countryIso != null && countryIso.length() == 2) {
                    return countryIso.toUpperCase(Locale.US);
                }
                // Network country is not read on CDMA phones
                if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    countryIso = telephonyManager.getNetworkCountryIso();
                    if (countryIso != null && countryIso.length() == 2) {
                        return countryIso.toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception unused) {
        }
        return countryIso;
    }
}
