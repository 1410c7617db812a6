package app.db.eq;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.equalizer.models.EqPresetModel;

/**
 * Binds an EqPresetModel to the 23 placeholders of the INSERT in c(). The placeholder indices are
 * 1-based.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    @Override // room.EntityAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object eqPresetModel) {
        // The cast means passing any other type throws ClassCastException.
        EqPresetModel eqPresetModel2 = (EqPresetModel) eqPresetModel;
        // A null id is bound as SQL NULL rather than 0. Every text field below follows the same
        // null rule.
        if (eqPresetModel2.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, (long) eqPresetModel2.id.intValue());
        }
        if (eqPresetModel2.name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, eqPresetModel2.name);
        }
        if (eqPresetModel2.na1 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eqPresetModel2.na1);
        }
        if (eqPresetModel2.na2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, eqPresetModel2.na2);
        }
        if (eqPresetModel2.eqEnable == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, eqPresetModel2.eqEnable);
        }
        if (eqPresetModel2.bbsEnable == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, eqPresetModel2.bbsEnable);
        }
        if (eqPresetModel2.bbsValue == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, eqPresetModel2.bbsValue);
        }
        if (eqPresetModel2.bandsNumber == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, eqPresetModel2.bandsNumber);
        }
        if (eqPresetModel2.band1 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, eqPresetModel2.band1);
        }
        if (eqPresetModel2.band2 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, eqPresetModel2.band2);
        }
        if (eqPresetModel2.band3 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, eqPresetModel2.band3);
        }
        if (eqPresetModel2.band4 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, eqPresetModel2.band4);
        }
        if (eqPresetModel2.band5 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, eqPresetModel2.band5);
        }
        if (eqPresetModel2.eq5 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, eqPresetModel2.eq5);
        }
        if (eqPresetModel2.eq6 == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, eqPresetModel2.eq6);
        }
        if (eqPresetModel2.eq7 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, eqPresetModel2.eq7);
        }
        if (eqPresetModel2.eq8 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, eqPresetModel2.eq8);
        }
        if (eqPresetModel2.eq9 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, eqPresetModel2.eq9);
        }
        if (eqPresetModel2.device == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, eqPresetModel2.device);
        }
        if (eqPresetModel2.data1 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, eqPresetModel2.data1);
        }
        if (eqPresetModel2.data2 == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, eqPresetModel2.data2);
        }
        // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
        supportSQLiteStatement.bindLong(22, (long) (eqPresetModel2.isDefault ? 1 : 0));
        supportSQLiteStatement.bindLong(23, (long) (eqPresetModel2.isPreset ? 1 : 0));
    }

    @Override // room.EntityAdapter
    public final String createQuery() {
        // The column order here must match the bind indices above: id is 1, presetName is 2, and
        // so on through isPreset at 23. Adding a column means updating both. OR ABORT makes a
        // constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `EqPresetModel` (`id`,`presetName`,`na1`,`na2`,`eqEnable`,`bbsEnable`,`bbsValue`,`bandsNumber`,`eq0`,`eq1`,`eq2`,`eq3`,`eq4`,`eq5`,`eq6`,`eq7`,`eq8`,`eq9`,`device`,`data1`,`data2`,`isDefault`,`isPreset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
