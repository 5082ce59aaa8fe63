// Stand-in for Room's open helper callback (not served here): creates the tables on a new file,
// rebuilds them on a version change (the app has no migrations), and on every open checks the
// identity hash in room_master_table and the tables against the generated schema.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomOpenHelper {
    public final int version;
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.version = delegate.version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SupportSQLiteDatabase db) {
        this.delegate.createAllTables(db);
        this.delegate.onCreate(db);
    }

    public void onVersionChange(SupportSQLiteDatabase db, int from, int to) {
        if (this.configuration.isMigrationRequired(from, to)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
        this.delegate.onPreMigrate(db);
        this.delegate.dropAllTables(db);
        this.delegate.createAllTables(db);
        this.delegate.onPostMigrate();
    }

    public void onOpen(SupportSQLiteDatabase db) {
        String hash = null;
        Cursor tables = db.query("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?", "table", "room_master_table");
        try {
            if (tables.moveToFirst()) {
                Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ?", "42");
                try {
                    hash = cursor.moveToFirst() ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                }
            }
        } finally {
            tables.close();
        }
        if (!this.identityHash.equals(hash) && !this.legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: the schema changed but the version number did not (identity " + hash + ").");
        }
        this.delegate.onValidateSchema(db);
        this.delegate.onOpen(db);
    }

    /** What the generated code fills in for its schema. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates all tables and writes the identity hash. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Drops all tables. */
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** After the tables were created. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** After the database was opened. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** After a version change. */
        public abstract void onPostMigrate();

        /** Before a version change (the pre-migrate step). */
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        /** Checks the tables on disk; throws on a mismatch. */
        public abstract void onValidateSchema(SupportSQLiteDatabase db);
    }
}
