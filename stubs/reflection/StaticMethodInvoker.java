// Stand-in for a reflection helper (no library counterpart): calls a static method by class and method name.
package reflection;

public final class StaticMethodInvoker {
    public static Object invokeStatic(String className, String methodName, Class<?>[] types, Object[] args) throws Exception {
        return Class.forName(className).getMethod(methodName, types).invoke(null, args);
    }
}
