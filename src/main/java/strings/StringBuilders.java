package strings;

/**
 * Appends the parts to the builder and returns the whole string.
 */
public final class StringBuilders {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
