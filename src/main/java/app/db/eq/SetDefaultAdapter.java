/*
 * Supplies the reusable statement that sets isDefault to 1 on the one row whose id is bound,
 * leaving other rows unchanged.
 */
package app.db.eq;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetDefaultAdapter extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE EqPresetModel SET isDefault = 1 WHERE `id` =?";
    }

    public SetDefaultAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
