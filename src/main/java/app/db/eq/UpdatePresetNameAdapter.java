/*
 * Supplies the reusable statement that renames one row: placeholder 1 takes the new presetName and
 * placeholder 2 takes the id.
 */
package app.db.eq;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePresetNameAdapter extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE EqPresetModel SET presetName =? WHERE `id` =?";
    }

    public UpdatePresetNameAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
