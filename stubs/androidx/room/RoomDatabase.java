// Stand-in for Room's RoomDatabase (not served here): opens the generated database through its open
// helper and runs queries, statements and transactions on it.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import statements.ExecutableStatement;

public abstract class RoomDatabase {
    /** The open database, set by the generated code when it opens. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks on create and open; the app adds none. */
    public List<Callback> mCallbacks;
    public InvalidationTracker invalidationTracker;
    private SupportSQLiteOpenHelper helper;
    private boolean allowMainThreadQueries;

    /** Makes the open helper for the configuration. */
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    /** Makes the invalidation tracker. */
    public abstract InvalidationTracker createInvalidationTracker();

    void init(DatabaseConfiguration configuration) {
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
        this.invalidationTracker = createInvalidationTracker();
        this.helper = createOpenHelper(configuration);
        this.helper.getWritableDatabase();
    }

    private SupportSQLiteDatabase database() {
        return this.helper.getWritableDatabase();
    }

    /** Refuses the main thread unless main-thread queries were allowed. */
    public void assertNotMainThread() {
        if (!this.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        assertNotMainThread();
        database().database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database().database.endTransaction();
    }

    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        this.invalidationTracker.openDatabase = db;
    }

    public Cursor query(RoomSQLiteQuery query) {
        assertNotMainThread();
        return database().query(query);
    }

    public ExecutableStatement compileStatement(String sql) {
        assertNotMainThread();
        return database().compileStatement(sql);
    }

    /** Database callback; onOpen() runs on open. */
    public abstract static class Callback {
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Builds the generated "_Impl" of a database class and opens it. */
    public static class Builder {
        /** Allow queries on the main thread. */
        public boolean allowMainThreadQueries;
        /** A version change must fail (no migrations exist) rather than rebuild the tables. */
        public boolean requireMigration = true;
        /** A downgrade may rebuild the tables. */
        public boolean allowDestructiveMigrationOnDowngrade;
        private final Context context;
        private final Class klass;
        private final String name;

        public Builder(Context context, Class klass, String name) {
            this.context = context.getApplicationContext();
            this.klass = klass;
            this.name = name;
        }

        public RoomDatabase build() {
            RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            database.init(new DatabaseConfiguration(context, name, new SupportSQLiteOpenHelper.Factory(), allowMainThreadQueries, requireMigration, allowDestructiveMigrationOnDowngrade));
            return database;
        }
    }
}
