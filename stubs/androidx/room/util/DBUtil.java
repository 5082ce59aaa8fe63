// Stand-in for Room's DBUtil (not served here): runs a query, and the pre-migrate step.
package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    private DBUtil() {
    }

    /** Runs the query on the database. */
    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query);
    }

    /** Pre-migrate step: drops the full-text sync triggers so a migration can rebuild tables. */
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name LIKE ?",
                "trigger", "room_fts_content_sync_%");
        List<String> names = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }
}
