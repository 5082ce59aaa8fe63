/*
 * Reads the status folder granted for each messaging-app tab from the private "status_saver"
 * preferences file, one key per tab. Every getter goes through getTreeUri and returns "" when no
 * folder was granted, so callers test for an empty string, not for null.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, including the status folder each tab was granted ("" when none).
 */
public final class PrefsHelper {
    /**
     * These key names are what is stored on disk; renaming one makes a folder already granted
     * under the old name read back as "".
     */
    public static final String WHATSAPP_TREE = "wa_tree_uri";
    public static final String BUSINESS_TREE = "wab_tree_uri";
    public static final String GB_TREE = "gbwa_tree_uri";

    /**
     * All three keys live in this one file, so changing its name here moves them together.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("status_saver", Context.MODE_PRIVATE);
    }

    public static String getTreeUri(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static String getWhatsappPath(Context context) {
        return getTreeUri(context, WHATSAPP_TREE);
    }

    public static String getBusinessPath(Context context) {
        return getTreeUri(context, BUSINESS_TREE);
    }

    public static String getGbPath(Context context) {
        return getTreeUri(context, GB_TREE);
    }
}
