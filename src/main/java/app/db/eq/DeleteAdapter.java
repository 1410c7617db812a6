/*
 * Supplies the reusable statement that removes the preset row whose id is bound to its single
 * placeholder.
 */
package app.db.eq;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM EqPresetModel WHERE id=?";
    }

    public DeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
