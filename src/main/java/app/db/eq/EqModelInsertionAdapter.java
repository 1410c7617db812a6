package app.db.eq;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.app.equalizer.models.EqModel;

/**
 * Fills the 24 placeholders of the INSERT from c() with the fields of one EqModel.
 */
public final class EqModelInsertionAdapter extends EntityInsertionAdapter {
    public EqModelInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The cast assumes every object passed in is an EqModel.
        EqModel eqModel = (EqModel) obj;
        // Positions are one-based and follow the column list in c(): id is 1 and data2 is 24.
        // Adding or reordering a column means changing both methods together.
        if (eqModel.id == null) {
            statement.bindNull(1);
        } else {
            // id is the only field bound as an integer. All the others, the eq bands included, are
            // bound as strings.
            statement.bindLong(1, eqModel.id.intValue());
        }
        if (eqModel.trackId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, eqModel.trackId);
        }
        if (eqModel.trackName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, eqModel.trackName);
        }
        if (eqModel.albumName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, eqModel.albumName);
        }
        if (eqModel.artistName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, eqModel.artistName);
        }
        if (eqModel.na1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, eqModel.na1);
        }
        if (eqModel.na2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, eqModel.na2);
        }
        if (eqModel.eqEnable == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, eqModel.eqEnable);
        }
        if (eqModel.bbsEnable == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, eqModel.bbsEnable);
        }
        if (eqModel.bbsValue == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, eqModel.bbsValue);
        }
        if (eqModel.bandsNumber == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, eqModel.bandsNumber);
        }
        if (eqModel.eq0 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, eqModel.eq0);
        }
        if (eqModel.eq1 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, eqModel.eq1);
        }
        if (eqModel.eq2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, eqModel.eq2);
        }
        if (eqModel.eq3 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, eqModel.eq3);
        }
        if (eqModel.eq4 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, eqModel.eq4);
        }
        if (eqModel.eq5 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, eqModel.eq5);
        }
        if (eqModel.eq6 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, eqModel.eq6);
        }
        if (eqModel.eq7 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, eqModel.eq7);
        }
        if (eqModel.eq8 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, eqModel.eq8);
        }
        if (eqModel.eq9 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, eqModel.eq9);
        }
        if (eqModel.device == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, eqModel.device);
        }
        if (eqModel.data1 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, eqModel.data1);
        }
        if (eqModel.data2 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, eqModel.data2);
        }
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, an insert that breaks a constraint, such as a duplicate unique key, fails
        // and undoes only this statement. The existing row is left in place rather than replaced.
        return "INSERT OR ABORT INTO `EqModel` (`id`,`trackId`,`trackName`,`albumName`,`artistName`,`na1`,`na2`,`eqEnable`,`bbsEnable`,`bbsValue`,`bandsNumber`,`eq0`,`eq1`,`eq2`,`eq3`,`eq4`,`eq5`,`eq6`,`eq7`,`eq8`,`eq9`,`device`,`data1`,`data2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
