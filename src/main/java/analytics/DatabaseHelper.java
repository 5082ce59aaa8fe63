/*
 * SQLite helper at schema version 1 that creates a single table, named by the caller, when the
 * database file is first made. The CREATE statement is joined from decoded fragments, the table
 * name and the five column-definition constants plus start and end pieces. onUpgrade is empty, so
 * raising the version number would leave existing tables unchanged.
 */
package analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import util.StringDecoder;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String sqlColumnDef1 = StringDecoder.decode("");
    public static final String sqlColumnDef2 = StringDecoder.decode("");
    public static final String sqlColumnDef3 = StringDecoder.decode("");
    public static final String sqlColumnDef4 = StringDecoder.decode("");
    public static final String sqlColumnDef5 = StringDecoder.decode("");
    public static final String sqlCreateEnd = StringDecoder.decode("");
    public static final String sqlCreateStart = StringDecoder.decode("");
    public final String tableName;

    /**
     * The second argument is the database file name and the third is the table name. The null
     * factory selects the default cursor.
     */
    public DatabaseHelper(Context context, String str, String str2) {
        super(context, str, null, 1);
        this.tableName = str2;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // tableName is concatenated directly into the SQL, so it must be a usable SQLite
        // identifier.
        sQLiteDatabase.execSQL(new StringBuilder().append(StringDecoder.decode("")).append(this.tableName).append(StringDecoder.decode("")).append(sqlCreateStart).append(StringDecoder.decode("")).append(sqlColumnDef1).append(StringDecoder.decode("")).append(sqlColumnDef2).append(StringDecoder.decode("")).append(sqlColumnDef3).append(StringDecoder.decode("")).append(sqlColumnDef4).append(StringDecoder.decode("")).append(sqlColumnDef5).append(StringDecoder.decode("")).append(sqlCreateEnd).append(StringDecoder.decode("")).toString());
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i5) {
    }
}
