// Stand-in for Kotlin's Intrinsics (not served here): the null check of a parameter.
package v7;

public final class f_2 {
    private f_2() {
    }

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
