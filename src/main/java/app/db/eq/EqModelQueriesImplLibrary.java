/*
 * Constructs an EqModelInsertionAdapter for the given database and discards it, so the call's only
 * effect is whatever that constructor does.
 */
package app.db.eq;

import androidx.room.RoomDatabase;

/**
 * Room-generated code that R8 left in EqModelQueriesImpl's constructor, kept verbatim outside the
 * build: it builds the EqModel insertion adapter (excluded from the build) and drops it, since the
 * DAO insert that used it was removed; nothing in the app inserts EqModel rows.
 */
final class EqModelQueriesImplLibrary {
    void constructorTail(RoomDatabase database) {
        new EqModelInsertionAdapter(database);
    }
}
