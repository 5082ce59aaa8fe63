// Stand-in for Room's entity insert/delete adapter (not served here): binds an entity into the
// shared statement; f() inserts it.
package c1;

import g1.f_2;
import statements.ExecutableStatement;

public abstract class d extends r_2 {
    /** kind: 1 for an insert adapter, 0 for a delete adapter. */
    public d(n_2 database, int kind) {
        super(database);
    }

    /** Binds the entity's values into the statement. */
    public abstract void e(f_2 statement, Object entity);

    public long f(Object entity) {
        ExecutableStatement statement = a();
        try {
            e(statement, entity);
            return statement.executeInsert();
        } finally {
            d(statement);
        }
    }
}
