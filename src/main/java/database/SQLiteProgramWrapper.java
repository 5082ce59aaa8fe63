package database;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds values into a platform SQLiteProgram (a statement or a query), under the names of
 * SupportSQLiteStatement: bindLong binds a long, bindString a string and bindNull SQL NULL. Indexes
 * start at 1.
 */
public class SQLiteProgramWrapper {
    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    public final void bindString(String value, int index) {
        this.program.bindString(index, value);
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }
}
