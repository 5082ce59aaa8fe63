// Stand-in for AndroidX SQLite's statement (not served here); the app's
// statements.ExecutableStatement (sqlite.SQLiteStatementWrapper) is its one implementation.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindLong(int index, long value);

    void bindString(String value, int index);

    void bindNull(int index);

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    int executeUpdateDelete();
}
