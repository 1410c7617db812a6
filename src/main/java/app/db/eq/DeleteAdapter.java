package app.db.eq;

import room.RoomDatabase;
import room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String c() {
        // One placeholder, the id. It removes at most the rows with that id.
        return "DELETE FROM EqPresetModel WHERE id=?";
    }

    public DeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
