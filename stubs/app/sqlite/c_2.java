// Stand-in for AndroidX SQLite's framework database (not served here): wraps a platform SQLiteDatabase.
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import c1.p_2;
import database.SQLiteProgramWrapper;
import sqlite.SQLiteStatementWrapper;

public final class c_2 {
    public final SQLiteDatabase database;

    public c_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs SQL that returns no rows. */
    public void g(String sql) {
        this.database.execSQL(sql);
    }

    /** Runs SQL that returns no rows, with its values bound as parameters. */
    public void execSQL(String sql, Object[] args) {
        this.database.execSQL(sql, args);
    }

    public Cursor query(String sql, String... args) {
        return this.database.rawQuery(sql, args);
    }

    /** Runs the query with its arguments bound (null ones as SQL NULL). */
    public Cursor query(p_2 query) {
        return this.database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(new SQLiteProgramWrapper(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public SQLiteStatementWrapper compileStatement(String sql) {
        return new SQLiteStatementWrapper(this.database.compileStatement(sql));
    }
}
