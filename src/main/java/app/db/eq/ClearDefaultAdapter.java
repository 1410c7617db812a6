package app.db.eq;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class ClearDefaultAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String c() {
        // There is no WHERE clause, so this clears the flag on every row and takes no parameters.
        return "UPDATE EqPresetModel SET isDefault = 0";
    }

    public ClearDefaultAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
