package database;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds values into a platform SQLiteProgram (a statement or a query), under the names of
 * g1.f_2: A binds a long, G a string and r SQL NULL. Indexes start at 1.
 */
public class SQLiteProgramWrapper {
    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void A(int index, long value) {
        this.program.bindLong(index, value);
    }

    public final void G(String value, int index) {
        this.program.bindString(index, value);
    }

    public final void r(int index) {
        this.program.bindNull(index);
    }
}
