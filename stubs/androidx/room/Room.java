// Stand-in for Room's entry point (not served here): the database builder.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /** Builder for the database class; build() builds its generated "_Impl". */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
