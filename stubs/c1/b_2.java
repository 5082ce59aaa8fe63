// Stand-in for Room's database configuration (not served here).
package c1;

import android.content.Context;

public final class b_2 {
    public final Context a;
    /** The database file name. */
    public final String b;
    /** Makes the open helper. */
    public final g1.c_2.Factory c;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public b_2(Context context, String name, g1.c_2.Factory factory, boolean allowMainThreadQueries,
               boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether a version change must fail rather than rebuild the tables (no migrations exist). */
    public boolean isMigrationRequired(int from, int to) {
        return requireMigration && !(from > to && allowDestructiveMigrationOnDowngrade);
    }
}
