// Stand-in for AndroidX SQLite's statement (not served here); the app's
// statements.ExecutableStatement (sqlite.SQLiteStatementWrapper) is its one implementation.
package g1;

public interface f_2 {
    void A(int index, long value);

    void G(String value, int index);

    void r(int index);

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    int k();
}
