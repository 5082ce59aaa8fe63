// Stand-in for Room's TableInfo (not served here): a table's columns and created indexes, read from
// the database through the table_info, index_list and index_xinfo pragmas and compared by value.
package e1;

import android.database.Cursor;

import app.sqlite.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class a_2 {
    public final String name;
    public final Map columns;
    /** Not read from the database: the app declares no foreign keys. */
    public final Set foreignKeys;
    public final Set indices;

    public a_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as it is on disk; a missing table has no columns. */
    public static a_2 a(c_2 db, String table) {
        Map<String, a_3> columns = new HashMap<>();
        Cursor cursor = db.query("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table);
        try {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_3(cursor.getString(0), cursor.getString(1),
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
        Set<d> indices = new HashSet<>();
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
            indices.add(new d(index.getKey(), index.getValue(), names, orders));
        }
        return new a_2(table, columns, new HashSet<>(), indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) o;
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
    public static final class a_3 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public a_3(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_3)) {
                return false;
            }
            a_3 other = (a_3) o;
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
    public static final class d {
        public final String name;
        public final boolean unique;
        public final List columns;
        public final List orders;

        public d(String name, boolean unique, List columns, List orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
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
