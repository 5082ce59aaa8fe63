// Stand-in for Room's shared statement (not served here): one compiled statement per SQL, lent out
// by a() and given back by d(); a second borrower meanwhile gets its own.
package c1;

import java.util.concurrent.atomic.AtomicBoolean;

import g1.f_2;
import statements.ExecutableStatement;

public abstract class r_2 {
    public final n_2 database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private volatile ExecutableStatement statement;

    public r_2(n_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    public ExecutableStatement a() {
        this.database.b();
        if (!this.lent.compareAndSet(false, true)) {
            return this.database.compileStatement(c());
        }
        if (this.statement == null) {
            this.statement = this.database.compileStatement(c());
        }
        return this.statement;
    }

    public void d(f_2 statement) {
        if (statement == this.statement) {
            this.lent.set(false);
        }
    }
}
