// Stand-in for Room's open helper callback (not served here): creates the tables on a new file,
// rebuilds them on a version change (the app has no migrations), and on every open checks the
// identity hash in room_master_table and the tables against the generated schema.
package c1;

import android.database.Cursor;

import app.sqlite.c_2;

public final class o_2 {
    public final int version;
    private final b_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public o_2(b_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.version = delegate.version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(c_2 db) {
        this.delegate.a(db);
        this.delegate.c(db);
    }

    public void onVersionChange(c_2 db, int from, int to) {
        if (this.configuration.isMigrationRequired(from, to)) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
        this.delegate.f(db);
        this.delegate.b(db);
        this.delegate.a(db);
        this.delegate.e();
    }

    public void onOpen(c_2 db) {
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
        this.delegate.h(db);
        this.delegate.d(db);
    }

    /** What the generated code fills in for its schema. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables and writes the identity hash. */
        public abstract void a(c_2 db);

        /** Drops all tables. */
        public abstract void b(c_2 db);

        /** After the tables were created. */
        public abstract void c(c_2 db);

        /** After the database was opened. */
        public abstract void d(c_2 db);

        /** After a version change. */
        public abstract void e();

        /** Before a version change (the pre-migrate step). */
        public abstract void f(c_2 db);

        /** Checks the tables on disk; throws on a mismatch. */
        public abstract void h(c_2 db);
    }
}
