// Stand-in for AndroidX SQLite's database (not served here), as its framework implementation: wraps a
// platform SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;
import database.SQLiteProgramWrapper;
import sqlite.SQLiteStatementWrapper;

public final class SupportSQLiteDatabase {
    public final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs SQL that returns no rows. */
    public void execSQL(String sql) {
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
    public Cursor query(RoomSQLiteQuery query) {
        return this.database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(new SQLiteProgramWrapper(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public SQLiteStatementWrapper compileStatement(String sql) {
        return new SQLiteStatementWrapper(this.database.compileStatement(sql));
    }
}
