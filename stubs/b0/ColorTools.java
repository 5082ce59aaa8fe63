// Stand-in for AndroidX ColorUtils (not served here): replaces a color's alpha.
package b0;

public final class ColorTools {
    private ColorTools() {
    }

    public static int setAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
