/*
 * Supplies a statement that overwrites the twenty text columns of the row matching an id, leaving
 * isDefault and isPreset untouched; the id binds to placeholder 21.
 */
package app.db.eq;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAdapter extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE EqPresetModel SET presetName =? ,na1=? ,na2=?,eqEnable=? ,bbsEnable=? ,bbsValue=? ,bandsNumber=? ,eq0=? ,eq1=? ,eq2=? ,eq3=? ,eq4=? ,eq5=? ,eq6=? ,eq7=? ,eq8=? ,eq9=? ,device=? ,data1=? ,data2=? WHERE `id` =?";
    }

    public UpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
