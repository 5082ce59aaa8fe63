// Stand-in for a Kotlin runtime helper (not served here): calls a static method by class and method name.
package kotlinx.coroutines.internal;

public final class a_2 {
    public static Object g(String className, String methodName, Class<?>[] types, Object[] args) throws Exception {
        return Class.forName(className).getMethod(methodName, types).invoke(null, args);
    }
}
