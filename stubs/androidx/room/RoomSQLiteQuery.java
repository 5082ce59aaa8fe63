// Stand-in for Room's query (not served here): SQL with its string or NULL arguments, bound when it runs.
package androidx.room;

import java.util.Arrays;

import database.SQLiteProgramWrapper;

public final class RoomSQLiteQuery {
    public final String sql;
    private final String[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindString(String value, int index) {
        this.args[index - 1] = value;
    }

    public void bindNull(int index) {
        this.args[index - 1] = null;
    }

    /** Releases the query: its arguments are dropped. */
    public void release() {
        Arrays.fill(this.args, null);
    }

    public void bindTo(SQLiteProgramWrapper program) {
        for (int i = 0; i < this.args.length; i++) {
            if (this.args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(this.args[i], i + 1);
            }
        }
    }
}
