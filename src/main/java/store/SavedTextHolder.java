/*
 * Keeps one text string in the private "text_repeater" preferences file under the key "text" and
 * returns it wrapped in a SavedText.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import model.SavedText;

/** Keeps the repeated text across screens in the app's preferences. */
public final class SavedTextHolder {
    private final SharedPreferences prefs;

    public SavedTextHolder(Context context) {
        this.prefs = context.getSharedPreferences("text_repeater", Context.MODE_PRIVATE);
    }

    public SavedText getSavedText() {
        // Gives an empty text, not null, when nothing has been saved yet.
        return new SavedText(prefs.getString("text", ""));
    }

    public void saveText(String text) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new text.
        prefs.edit().putString("text", text).apply();
    }
}
