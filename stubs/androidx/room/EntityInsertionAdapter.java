// Stand-in for Room's entity insert/delete adapter (not served here): binds an entity into the
// shared statement; insertAndReturnId() inserts it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import statements.ExecutableStatement;

public abstract class EntityInsertionAdapter extends SharedSQLiteStatement {
    /** kind: 1 for an insert adapter, 0 for a delete adapter. */
    public EntityInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    /** Binds the entity's values into the statement. */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public long insertAndReturnId(Object entity) {
        ExecutableStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
