// Stand-in for Room's invalidation tracker (not served here): holds the database and its table
// names; the app observes no tables, so nothing is tracked.
package androidx.room;

import java.util.Map;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;
    /** The open database, handed over by RoomDatabase.internalInitInvalidationTracker. */
    public SupportSQLiteDatabase openDatabase;

    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
