// Stand-in for Kotlin's Intrinsics (not served here): the null check of a parameter.
package kotlin.jvm.internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
