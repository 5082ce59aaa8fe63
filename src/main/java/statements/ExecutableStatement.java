package statements;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement that can run; SupportSQLiteStatement is the name the generated code uses.
 */
public interface ExecutableStatement extends SupportSQLiteStatement {
    long executeInsert();

    int executeUpdateDelete();
}
