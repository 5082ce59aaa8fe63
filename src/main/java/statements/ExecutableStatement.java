package statements;

/**
 * A compiled statement that can run; g1.f_2 is the shortened name the generated code uses.
 */
public interface ExecutableStatement extends g1.f_2 {
    long executeInsert();

    int executeUpdateDelete();

    @Override
    default int k() {
        return executeUpdateDelete();
    }
}
