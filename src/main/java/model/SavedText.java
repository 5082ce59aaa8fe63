package model;

/** A repeated text kept for the share screen. */
public final class SavedText {
    public final String text;

    public SavedText(String text) {
        this.text = text;
    }
}
