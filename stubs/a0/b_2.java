// Stand-in for Room's and AndroidX's static helpers (not served here): database builder, query,
// column lookup, pre-migrate step, and the view-binding lookup.
package a0;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import app.sqlite.c_2;
import c1.n_2;
import c1.p_2;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** Builder for the database class; b() builds its generated "_Impl". */
    public static n_2.a_2 C(Context context, Class klass, String name) {
        return new n_2.a_2(context, klass, name);
    }

    /** Runs the query on the database. */
    public static Cursor b0(n_2 database, p_2 query) {
        return database.query(query);
    }

    /** Index of the named column; throws when the cursor has none. */
    public static int I(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** Pre-migrate step: drops the full-text sync triggers so a migration can rebuild tables. */
    public static void D(c_2 db) {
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
            db.g("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }

    public static View G(View root, int id) {
        return CursorUtil.findChildViewById(root, id);
    }
}
