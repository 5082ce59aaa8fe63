// Stand-in for Room's RoomDatabase (not served here): opens the generated database through its open
// helper and runs queries, statements and transactions on it.
package c1;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.List;

import app.sqlite.c_2;
import statements.ExecutableStatement;

public abstract class n_2 {
    /** The open database, set by the generated code when it opens. */
    public volatile c_2 a;
    /** Callbacks on create and open; the app adds none. */
    public List<Callback> f;
    public h_2 invalidationTracker;
    private g1.c_2 helper;
    private boolean allowMainThreadQueries;

    /** Makes the open helper for the configuration. */
    public abstract g1.c_2 e(b_2 configuration);

    /** Makes the invalidation tracker. */
    public abstract h_2 d();

    void init(b_2 configuration) {
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
        this.invalidationTracker = d();
        this.helper = e(configuration);
        this.helper.getWritableDatabase();
    }

    private c_2 database() {
        return this.helper.getWritableDatabase();
    }

    /** Refuses the main thread unless main-thread queries were allowed. */
    public void b() {
        if (!this.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        b();
        database().database.beginTransaction();
    }

    public void o() {
        database().database.setTransactionSuccessful();
    }

    public void k() {
        database().database.endTransaction();
    }

    public void l(c_2 db) {
        this.invalidationTracker.openDatabase = db;
    }

    public Cursor query(p_2 query) {
        b();
        return database().query(query);
    }

    public ExecutableStatement compileStatement(String sql) {
        b();
        return database().compileStatement(sql);
    }

    /** Database callback; a() runs on open. */
    public abstract static class Callback {
        public void a(c_2 db) {
        }
    }

    /** Builds the generated "_Impl" of a database class and opens it. */
    public static class a_2 {
        /** Allow queries on the main thread. */
        public boolean j;
        /** A version change must fail (no migrations exist) rather than rebuild the tables. */
        public boolean l = true;
        /** A downgrade may rebuild the tables. */
        public boolean m;
        private final Context context;
        private final Class klass;
        private final String name;

        public a_2(Context context, Class klass, String name) {
            this.context = context.getApplicationContext();
            this.klass = klass;
            this.name = name;
        }

        public n_2 b() {
            n_2 database;
            try {
                database = (n_2) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            database.init(new b_2(context, name, new g1.c_2.Factory(), j, l, m));
            return database;
        }
    }
}
