// Stand-in for Room's TableInfo (not served here): a table's columns and created indexes, read from
// the database through the table_info, index_list and index_xinfo pragmas and compared by value.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map columns;
    /** Not read from the database: the app declares no foreign keys. */
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as it is on disk; a missing table has no columns. */
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table);
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new Column(cursor.getString(0), cursor.getString(1),
                        cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        Map<String, Boolean> created = new HashMap<>();
        cursor = db.query("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?", table, "c");
        try {
            while (cursor.moveToNext()) {
                created.put(cursor.getString(0), cursor.getInt(1) != 0);
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        for (Map.Entry<String, Boolean> index : created.entrySet()) {
            List<String> names = new ArrayList<>();
            List<String> orders = new ArrayList<>();
            cursor = db.query("SELECT name, \"desc\", key FROM pragma_index_xinfo(?) ORDER BY seqno", index.getKey());
            try {
                while (cursor.moveToNext()) {
                    // Rows with key 0 are the rowid and other auxiliary columns.
                    if (cursor.getInt(2) != 0) {
                        names.add(cursor.getString(0));
                        orders.add(cursor.getInt(1) != 0 ? "DESC" : "ASC");
                    }
                }
            } finally {
                cursor.close();
            }
            indices.add(new Index(index.getKey(), index.getValue(), names, orders));
        }
        return new TableInfo(table, columns, new HashSet<>(), indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** A column: declared type, NOT NULL, and its place in the primary key (0 when outside it). */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            // Types match only when they are equal ignoring case. Room compares the SQLite type
            // affinity instead, so a VARCHAR column and a TEXT column match there but not here.
            Column other = (Column) o;
            return name.equals(other.name) && type.equalsIgnoreCase(other.type)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /** An index: unique or not, its columns and their orders ("ASC"/"DESC"). */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List columns;
        public final List orders;

        public Index(String name, boolean unique, List columns, List orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) {
                return false;
            }
            // Names must match exactly. Room treats any two index names that both begin with
            // index_ as matching.
            Index other = (Index) o;
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns)
                    && orders.equals(other.orders);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns, orders);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
        }
    }
}
