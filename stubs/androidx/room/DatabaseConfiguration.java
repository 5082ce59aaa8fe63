// Stand-in for Room's database configuration (not served here).
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final Context context;
    /** The database file name. */
    public final String name;
    /** Makes the open helper. */
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory,
                                 boolean allowMainThreadQueries, boolean requireMigration,
                                 boolean allowDestructiveMigrationOnDowngrade) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether a version change must fail rather than rebuild the tables (no migrations exist). */
    public boolean isMigrationRequired(int from, int to) {
        return requireMigration && !(from > to && allowDestructiveMigrationOnDowngrade);
    }
}
