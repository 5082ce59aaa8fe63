// Stand-in for Room's shared statement (not served here): one compiled statement per SQL, lent out
// by acquire() and given back by release(); a second borrower meanwhile gets its own.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;
import statements.ExecutableStatement;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private volatile ExecutableStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public ExecutableStatement acquire() {
        this.database.assertNotMainThread();
        if (!this.lent.compareAndSet(false, true)) {
            return this.database.compileStatement(createQuery());
        }
        if (this.statement == null) {
            this.statement = this.database.compileStatement(createQuery());
        }
        return this.statement;
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == this.statement) {
            this.lent.set(false);
        }
    }
}
