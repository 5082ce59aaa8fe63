// Stand-in for AndroidX SQLite's framework open helper (not served here): a platform SQLiteOpenHelper
// that hands creating, version changes and opening to c1.o_2.
package g1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c1.o_2;

public final class c_2 {
    private final SQLiteOpenHelper helper;
    private app.sqlite.c_2 wrapper;

    public c_2(b_2 configuration) {
        o_2 callback = configuration.callback;
        this.helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
                callback.onVersionChange(wrap(db), from, to);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int from, int to) {
                callback.onVersionChange(wrap(db), from, to);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized app.sqlite.c_2 wrap(SQLiteDatabase db) {
        if (this.wrapper == null || this.wrapper.database != db) {
            this.wrapper = new app.sqlite.c_2(db);
        }
        return this.wrapper;
    }

    /** Opens the database on first use (creating or upgrading it) and returns it. */
    public app.sqlite.c_2 getWritableDatabase() {
        return wrap(this.helper.getWritableDatabase());
    }

    /** The helper's configuration: context, file name and callbacks. */
    public static final class b_2 {
        public final Context context;
        public final String name;
        public final o_2 callback;

        public b_2(Context context, String name, o_2 callback, boolean useNoBackupDirectory,
                   boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes the helper for a configuration. */
    public static final class Factory {
        public c_2 e(b_2 configuration) {
            return new c_2(configuration);
        }
    }
}
