// Stand-in for AndroidX SQLite's open helper (not served here), as its framework implementation: a
// platform SQLiteOpenHelper that hands creating, version changes and opening to RoomOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

public final class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private SupportSQLiteDatabase wrapper;

    public SupportSQLiteOpenHelper(Configuration configuration) {
        RoomOpenHelper callback = configuration.callback;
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

    private synchronized SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        if (this.wrapper == null || this.wrapper.database != db) {
            this.wrapper = new SupportSQLiteDatabase(db);
        }
        return this.wrapper;
    }

    /** Opens the database on first use (creating or upgrading it) and returns it. */
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(this.helper.getWritableDatabase());
    }

    /** The helper's configuration: context, file name and callbacks. */
    public static final class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory,
                             boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes the helper for a configuration. */
    public static final class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }
}
