/*
 * Adapts an Android SQLiteStatement to the ExecutableStatement interface, passing both execute
 * calls straight to the statement while the base wrapper receives the same statement as its
 * program.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import database.SQLiteProgramWrapper;

import statements.ExecutableStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper implements ExecutableStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override // statements.ExecutableStatement
    public final long executeInsert() {
        // Returns the new row ID, or -1 if the insert fails, as SQLiteStatement defines.
        return this.statement.executeInsert();
    }

    @Override // statements.ExecutableStatement
    public final int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
