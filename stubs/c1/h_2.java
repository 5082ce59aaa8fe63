// Stand-in for Room's invalidation tracker (not served here): holds the database and its table
// names; the app observes no tables, so nothing is tracked.
package c1;

import java.util.Map;

import app.sqlite.c_2;

public final class h_2 {
    public final n_2 database;
    public final String[] tableNames;
    /** The open database, handed over by n_2.l. */
    public c_2 openDatabase;

    public h_2(n_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
