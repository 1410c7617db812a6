/*
 * Supplies the reusable statement that resets isDefault to 0 on every preset row; it has no
 * placeholders and needs no binding.
 */
package app.db.eq;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearDefaultAdapter extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE EqPresetModel SET isDefault = 0";
    }

    public ClearDefaultAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
