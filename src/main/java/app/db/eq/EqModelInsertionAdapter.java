/*
 * Binds each field of one equalizer model to the 24 parameters of the INSERT text returned by c(),
 * where parameter n matches the n-th column name listed there. e() casts the object and, for each
 * field in column order, calls L with the parameter index when the field is null and otherwise
 * passes the value with that index. The two methods must change together: adding, dropping or
 * reordering a column in c() without the same change in e() would put values into the wrong
 * columns.
 */
package app.db.eq;

import app.tasks.f_2;
import app.tasks.x_2;

import preset.EqModel;

public final class EqModelInsertionAdapter extends f_2 {
    public EqModelInsertionAdapter(x_2 database) {
        super(database, 1);
    }

    @Override
    public final void e(d2.f_2 statement, Object obj) {
        // Any object that is not an EqModel makes this cast throw ClassCastException before any
        // parameter is set.
        EqModel eqModel = (EqModel) obj;
        if (eqModel.id == null) {
            statement.L(1);
        } else {
            // id is the only field passed through s, as an int unboxed from its Integer; every
            // other field goes through y with the value before the index.
            statement.s(1, eqModel.id.intValue());
        }
        if (eqModel.trackId == null) {
            statement.L(2);
        } else {
            statement.y(eqModel.trackId, 2);
        }
        if (eqModel.trackName == null) {
            statement.L(3);
        } else {
            statement.y(eqModel.trackName, 3);
        }
        if (eqModel.albumName == null) {
            statement.L(4);
        } else {
            statement.y(eqModel.albumName, 4);
        }
        if (eqModel.artistName == null) {
            statement.L(5);
        } else {
            statement.y(eqModel.artistName, 5);
        }
        if (eqModel.na1 == null) {
            statement.L(6);
        } else {
            statement.y(eqModel.na1, 6);
        }
        if (eqModel.na2 == null) {
            statement.L(7);
        } else {
            statement.y(eqModel.na2, 7);
        }
        if (eqModel.eqEnable == null) {
            statement.L(8);
        } else {
            statement.y(eqModel.eqEnable, 8);
        }
        if (eqModel.bbsEnable == null) {
            statement.L(9);
        } else {
            statement.y(eqModel.bbsEnable, 9);
        }
        if (eqModel.bbsValue == null) {
            statement.L(10);
        } else {
            statement.y(eqModel.bbsValue, 10);
        }
        if (eqModel.bandsNumber == null) {
            statement.L(11);
        } else {
            statement.y(eqModel.bandsNumber, 11);
        }
        // The ten band fields eq0 to eq9 take parameters 12 to 21, so eqN lands at index N + 12;
        // for example eq3 goes to 15 and eq9 to 21.
        if (eqModel.eq0 == null) {
            statement.L(12);
        } else {
            statement.y(eqModel.eq0, 12);
        }
        if (eqModel.eq1 == null) {
            statement.L(13);
        } else {
            statement.y(eqModel.eq1, 13);
        }
        if (eqModel.eq2 == null) {
            statement.L(14);
        } else {
            statement.y(eqModel.eq2, 14);
        }
        if (eqModel.eq3 == null) {
            statement.L(15);
        } else {
            statement.y(eqModel.eq3, 15);
        }
        if (eqModel.eq4 == null) {
            statement.L(16);
        } else {
            statement.y(eqModel.eq4, 16);
        }
        if (eqModel.eq5 == null) {
            statement.L(17);
        } else {
            statement.y(eqModel.eq5, 17);
        }
        if (eqModel.eq6 == null) {
            statement.L(18);
        } else {
            statement.y(eqModel.eq6, 18);
        }
        if (eqModel.eq7 == null) {
            statement.L(19);
        } else {
            statement.y(eqModel.eq7, 19);
        }
        if (eqModel.eq8 == null) {
            statement.L(20);
        } else {
            statement.y(eqModel.eq8, 20);
        }
        if (eqModel.eq9 == null) {
            statement.L(21);
        } else {
            statement.y(eqModel.eq9, 21);
        }
        if (eqModel.device == null) {
            statement.L(22);
        } else {
            statement.y(eqModel.device, 22);
        }
        if (eqModel.data1 == null) {
            statement.L(23);
        } else {
            statement.y(eqModel.data1, 23);
        }
        if (eqModel.data2 == null) {
            statement.L(24);
        } else {
            statement.y(eqModel.data2, 24);
        }
    }

    @Override
    public final String c() {
        // OR ABORT makes SQLite stop this statement and undo its changes when a row breaks a
        // constraint, instead of replacing or ignoring the row; the placeholder count must stay
        // equal to the 24 listed columns.
        return "INSERT OR ABORT INTO `EqModel` (`id`,`trackId`,`trackName`,`albumName`,`artistName`,`na1`,`na2`,`eqEnable`,`bbsEnable`,`bbsValue`,`bandsNumber`,`eq0`,`eq1`,`eq2`,`eq3`,`eq4`,`eq5`,`eq6`,`eq7`,`eq8`,`eq9`,`device`,`data1`,`data2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
