package app.db.eq;

import room.EntityAdapter;
import room.RoomDatabase;

import sqlite.SupportSQLiteStatement;

import preset.EqPresetModel;

/**
 * Binds an EqPresetModel to the 23 placeholders of the INSERT in c(). The placeholder indices are
 * 1-based.
 */
public final class InsertAdapter extends EntityAdapter {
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
        if (eqPresetModel2.presetName == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.presetName, 2);
        }
        if (eqPresetModel2.na1 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.na1, 3);
        }
        if (eqPresetModel2.na2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.na2, 4);
        }
        if (eqPresetModel2.eqEnable == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eqEnable, 5);
        }
        if (eqPresetModel2.bbsEnable == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.bbsEnable, 6);
        }
        if (eqPresetModel2.bbsValue == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.bbsValue, 7);
        }
        if (eqPresetModel2.bandsNumber == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.bandsNumber, 8);
        }
        if (eqPresetModel2.eq0 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq0, 9);
        }
        if (eqPresetModel2.eq1 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq1, 10);
        }
        if (eqPresetModel2.eq2 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq2, 11);
        }
        if (eqPresetModel2.eq3 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq3, 12);
        }
        if (eqPresetModel2.eq4 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq4, 13);
        }
        if (eqPresetModel2.eq5 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq5, 14);
        }
        if (eqPresetModel2.eq6 == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq6, 15);
        }
        if (eqPresetModel2.eq7 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq7, 16);
        }
        if (eqPresetModel2.eq8 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq8, 17);
        }
        if (eqPresetModel2.eq9 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.eq9, 18);
        }
        if (eqPresetModel2.device == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.device, 19);
        }
        if (eqPresetModel2.data1 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.data1, 20);
        }
        if (eqPresetModel2.data2 == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.y(eqPresetModel2.data2, 21);
        }
        // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
        supportSQLiteStatement.bindLong(22, (long) (eqPresetModel2.isDefault ? 1 : 0));
        supportSQLiteStatement.bindLong(23, (long) (eqPresetModel2.isPreset ? 1 : 0));
    }

    @Override // room.EntityAdapter
    public final String c() {
        // The column order here must match the bind indices above: id is 1, presetName is 2, and
        // so on through isPreset at 23. Adding a column means updating both. OR ABORT makes a
        // constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `EqPresetModel` (`id`,`presetName`,`na1`,`na2`,`eqEnable`,`bbsEnable`,`bbsValue`,`bandsNumber`,`eq0`,`eq1`,`eq2`,`eq3`,`eq4`,`eq5`,`eq6`,`eq7`,`eq8`,`eq9`,`device`,`data1`,`data2`,`isDefault`,`isPreset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }
}
