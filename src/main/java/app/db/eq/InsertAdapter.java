/*
 * Binds an EqPresetModel to Room's cached INSERT statement for the EqPresetModel table.
 * createQuery lists 23 columns, and bind fills placeholders 1 to 23 in that exact order: nullable
 * fields as NULL or text, and the two booleans as 1 or 0. EqPresetDao_Impl.insert acquires the
 * statement, calls bind, then executes and releases it inside a transaction.
 */
package app.db.eq;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.equalizer.models.EqPresetModel;

public final class InsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity is cast without a check, so anything other than an EqPresetModel throws
        // ClassCastException.
        EqPresetModel eqPresetModel = (EqPresetModel) entity;
        // A null id binds SQL NULL rather than 0; a set id is unboxed and widened to long.
        if (eqPresetModel.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, (long) eqPresetModel.id.intValue());
        }
        // Each text field uses the same pattern: NULL when the field is null, otherwise its string
        // at the next position.
        if (eqPresetModel.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, eqPresetModel.name);
        }
        if (eqPresetModel.na1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, eqPresetModel.na1);
        }
        if (eqPresetModel.na2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, eqPresetModel.na2);
        }
        if (eqPresetModel.eqEnable == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, eqPresetModel.eqEnable);
        }
        if (eqPresetModel.bbsEnable == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, eqPresetModel.bbsEnable);
        }
        if (eqPresetModel.bbsValue == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, eqPresetModel.bbsValue);
        }
        if (eqPresetModel.bandsNumber == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, eqPresetModel.bandsNumber);
        }
        // Positions follow the column list, not the field names: band1 goes to position 9, which
        // is eq0, and band5 goes to position 13, which is eq4.
        if (eqPresetModel.band1 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, eqPresetModel.band1);
        }
        if (eqPresetModel.band2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, eqPresetModel.band2);
        }
        if (eqPresetModel.band3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, eqPresetModel.band3);
        }
        if (eqPresetModel.band4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, eqPresetModel.band4);
        }
        if (eqPresetModel.band5 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, eqPresetModel.band5);
        }
        // From here the field names line up with the columns again: eq5 binds at position 14 into
        // column eq5.
        if (eqPresetModel.eq5 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, eqPresetModel.eq5);
        }
        if (eqPresetModel.eq6 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, eqPresetModel.eq6);
        }
        if (eqPresetModel.eq7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, eqPresetModel.eq7);
        }
        if (eqPresetModel.eq8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, eqPresetModel.eq8);
        }
        if (eqPresetModel.eq9 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, eqPresetModel.eq9);
        }
        if (eqPresetModel.device == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, eqPresetModel.device);
        }
        if (eqPresetModel.data1 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, eqPresetModel.data1);
        }
        if (eqPresetModel.data2 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, eqPresetModel.data2);
        }
        // Booleans are stored as 1 or 0, and the reads in EqPresetDao_Impl turn any nonzero value
        // back into true.
        statement.bindLong(22, (long) (eqPresetModel.isDefault ? 1 : 0));
        statement.bindLong(23, (long) (eqPresetModel.isPreset ? 1 : 0));
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. The 23 placeholders
        // must match the bind positions one to one.
        return "INSERT OR ABORT INTO `EqPresetModel` (`id`,`presetName`,`na1`,`na2`,`eqEnable`,`bbsEnable`,`bbsValue`,`bandsNumber`,`eq0`,`eq1`,`eq2`,`eq3`,`eq4`,`eq5`,`eq6`,`eq7`,`eq8`,`eq9`,`device`,`data1`,`data2`,`isDefault`,`isPreset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
