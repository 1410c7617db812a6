package app.db.eq;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.app.equalizer.models.EqPresetModel;

import java.util.ArrayList;

/**
 * DAO over the EqPresetModel table. Every write follows one order: assertNotSuspendingTransaction(),
 * acquire and bind the statement, beginTransaction(), execute, setTransactionSuccessful(), then
 * endTransaction() and release in a finally block. Reads close the cursor and release the query.
 */
public final class EqPresetDao_Impl implements EqModelWriter {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    public final UpdatePresetNameAdapter renameAdapter;
    public final ClearDefaultAdapter clearDefaultAdapter;
    public final SetDefaultAdapter setDefaultAdapter;

    // marks the preset with the given id as the default one
    @Override
    public final void setDefault(int i) {
        // Only the row whose id is bound is set. Other rows keep their isDefault value, so more
        // than one row can be flagged unless clearDefault runs first.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.setDefaultAdapter.acquire();
        // Index 1 is the only placeholder in SetDefaultAdapter's SQL. An id that matches no row
        // changes nothing.
        acquire.bindLong(1, i);

        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The release sits in the finally block, so the statement is returned even when
            // execution throws.
            this.setDefaultAdapter.release(acquire);
        }
    }

    /**
     * Returns every row ordered by id ascending. It returns an empty list when the table is empty,
     * never null.
     */
    @Override
    public final ArrayList getAll() {
        ArrayList arrayList;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel ORDER BY `id` ASC", 0);
        this.database.assertNotSuspendingTransaction();

        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Columns are found by name rather than by position, so the column order that SELECT *
            // produces does not matter here.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "presetName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "na1");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "na2");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "eqEnable");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "bbsEnable");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "bbsValue");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "bandsNumber");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "eq0");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "eq1");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "eq2");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "eq3");

            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "eq4");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "eq5");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "eq6");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "eq7");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "eq8");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "eq9");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "device");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "data1");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "data2");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "isPreset");
            // getCount is only a capacity hint for the list. Rows are still added one by one as
            // the cursor advances.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                EqPresetModel eqPresetModel = new EqPresetModel();
                // A NULL id stays null instead of becoming 0.
                eqPresetModel.id = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                // str is always null. Each text column reads as null when the column is NULL, and
                // that value goes through Intrinsics.checkNotNullParameter before it is assigned.
                String str = null;
                String string = query.isNull(columnIndex2) ? str : query.getString(columnIndex2);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                eqPresetModel.name = string;
                String string2 = query.isNull(columnIndex3) ? str : query.getString(columnIndex3);
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                eqPresetModel.na1 = string2;
                String string3 = query.isNull(columnIndex4) ? str : query.getString(columnIndex4);
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                eqPresetModel.na2 = string3;
                String string4 = query.isNull(columnIndex5) ? str : query.getString(columnIndex5);
                Intrinsics.checkNotNullParameter(string4, "<set-?>");
                eqPresetModel.eqEnable = string4;
                String string5 = query.isNull(columnIndex6) ? str : query.getString(columnIndex6);
                Intrinsics.checkNotNullParameter(string5, "<set-?>");
                eqPresetModel.bbsEnable = string5;
                String string6 = query.isNull(columnIndex7) ? str : query.getString(columnIndex7);
                Intrinsics.checkNotNullParameter(string6, "<set-?>");
                eqPresetModel.bbsValue = string6;
                String string7 = query.isNull(columnIndex8) ? str : query.getString(columnIndex8);
                Intrinsics.checkNotNullParameter(string7, "<set-?>");
                eqPresetModel.bandsNumber = string7;
                String string8 = query.isNull(columnIndex9) ? str : query.getString(columnIndex9);
                Intrinsics.checkNotNullParameter(string8, "<set-?>");
                eqPresetModel.band1 = string8;
                String string9 = query.isNull(columnIndex10) ? str : query.getString(columnIndex10);
                Intrinsics.checkNotNullParameter(string9, "<set-?>");
                eqPresetModel.band2 = string9;
                String string10 = query.isNull(columnIndex11) ? str : query.getString(columnIndex11);
                Intrinsics.checkNotNullParameter(string10, "<set-?>");
                eqPresetModel.band3 = string10;
                String string11 = query.isNull(columnIndex12) ? str : query.getString(columnIndex12);
                Intrinsics.checkNotNullParameter(string11, "<set-?>");
                eqPresetModel.band4 = string11;
                String string12 = query.isNull(columnIndex13) ? str : query.getString(columnIndex13);
                Intrinsics.checkNotNullParameter(string12, "<set-?>");
                eqPresetModel.band5 = string12;
                String string13 = query.isNull(columnIndex14) ? str : query.getString(columnIndex14);
                Intrinsics.checkNotNullParameter(string13, "<set-?>");
                eqPresetModel.eq5 = string13;
                String string14 = query.isNull(columnIndex15) ? str : query.getString(columnIndex15);
                Intrinsics.checkNotNullParameter(string14, "<set-?>");
                eqPresetModel.eq6 = string14;
                String string15 = query.isNull(columnIndex16) ? str : query.getString(columnIndex16);
                Intrinsics.checkNotNullParameter(string15, "<set-?>");
                eqPresetModel.eq7 = string15;
                String string16 = query.isNull(columnIndex17) ? str : query.getString(columnIndex17);
                Intrinsics.checkNotNullParameter(string16, "<set-?>");
                eqPresetModel.eq8 = string16;
                String string17 = query.isNull(columnIndex18) ? str : query.getString(columnIndex18);
                Intrinsics.checkNotNullParameter(string17, "<set-?>");
                eqPresetModel.eq9 = string17;
                String string18 = query.isNull(columnIndex19) ? str : query.getString(columnIndex19);
                Intrinsics.checkNotNullParameter(string18, "<set-?>");
                eqPresetModel.device = string18;
                String string19 = query.isNull(columnIndex20) ? str : query.getString(columnIndex20);
                Intrinsics.checkNotNullParameter(string19, "<set-?>");
                eqPresetModel.data1 = string19;
                String string20 = query.isNull(columnIndex21) ? str : query.getString(columnIndex21);
                Intrinsics.checkNotNullParameter(string20, "<set-?>");
                eqPresetModel.data2 = string20;
                // The two flags are stored as integers, and any nonzero value reads as true. For
                // example, 1 gives true and 0 gives false.
                eqPresetModel.isDefault = query.getInt(columnIndex22) != 0;
                eqPresetModel.isPreset = query.getInt(columnIndex23) != 0;
                arrayList.add(eqPresetModel);
            }
            return arrayList;
        } finally {
            // The finally block runs on return and on exceptions alike, so the cursor is never
            // left open.
            query.close();
            acquire.release();
        }
    }

    // clears the default flag on all presets
    @Override
    public final void clearDefault() {
        // There is no parameter to bind: ClearDefaultAdapter's SQL has no WHERE clause and updates
        // every row.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.clearDefaultAdapter.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearDefaultAdapter.release(acquire);
        }
    }

    /**
     * Binds all 23 columns from the model and returns the value produced by executing the insert.
     */
    @Override
    public final Long insert(EqPresetModel eqPresetModel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            InsertAdapter insertAdapter = this.insertAdapter;
            // The statement is acquired inside the outer try, so endTransaction() still runs if
            // acquiring or binding throws.
            final SupportSQLiteStatement acquire = insertAdapter.acquire();
            long executeInsert;
            try {
                insertAdapter.bind(acquire, eqPresetModel);
                executeInsert = acquire.executeInsert();
            } finally {
                // The statement is released before setTransactionSuccessful() is called. It is released even if
                // the insert throws, in which case setTransactionSuccessful() is skipped.
                insertAdapter.release(acquire);
            }
            this.database.setTransactionSuccessful();
            return executeInsert;
        } finally {
            this.database.endTransaction();
        }
    }

    // deletes the preset with the given id
    @Override
    public final void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        // The id goes to the single placeholder in DeleteAdapter's SQL. An unknown id deletes
        // nothing.
        acquire.bindLong(1, (long) id);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(acquire);
        }
    }

    /**
     * Returns the first row with isDefault = 1, or null when no row has that flag set.
     */
    @Override
    public final EqPresetModel getDefault() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel WHERE `isDefault` =?", 1);
        // Binding 1 matches the value that SetDefaultAdapter writes and that InsertAdapter stores
        // for true.
        acquire.bindLong(1, 1);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "presetName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "na1");
            int i = columnIndex3;
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "na2");
            int i2 = columnIndex4;
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "eqEnable");
            int i3 = columnIndex5;
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "bbsEnable");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "bbsValue");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "bandsNumber");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "eq0");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "eq1");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "eq2");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "eq3");
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "eq4");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "eq5");
            final int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "eq6");
            final int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "eq7");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "eq8");
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "eq9");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "device");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "data1");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "data2");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "isPreset");
            EqPresetModel eqPresetModel = null;
            // Only the first row is read. The query has no ORDER BY, so when several rows are
            // flagged, the row returned is not fixed by the query.
            if (query.moveToFirst()) {
                EqPresetModel eqPresetModel2 = new EqPresetModel();
                eqPresetModel2.id = query.isNull(columnIndex) ? null : Integer.valueOf(query.getInt(columnIndex));
                String str = null;
                String string = query.isNull(columnIndex2) ? str : query.getString(columnIndex2);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                eqPresetModel2.name = string;
                String string2 = query.isNull(i) ? str : query.getString(i);
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                eqPresetModel2.na1 = string2;
                String string3 = query.isNull(i2) ? str : query.getString(i2);
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                eqPresetModel2.na2 = string3;
                String string4 = query.isNull(i3) ? str : query.getString(i3);
                Intrinsics.checkNotNullParameter(string4, "<set-?>");
                eqPresetModel2.eqEnable = string4;
                String string5 = query.isNull(columnIndex6) ? str : query.getString(columnIndex6);
                Intrinsics.checkNotNullParameter(string5, "<set-?>");
                eqPresetModel2.bbsEnable = string5;
                String string6 = query.isNull(columnIndex7) ? str : query.getString(columnIndex7);
                Intrinsics.checkNotNullParameter(string6, "<set-?>");
                eqPresetModel2.bbsValue = string6;
                String string7 = query.isNull(columnIndex8) ? str : query.getString(columnIndex8);
                Intrinsics.checkNotNullParameter(string7, "<set-?>");
                eqPresetModel2.bandsNumber = string7;
                String string8 = query.isNull(columnIndex9) ? str : query.getString(columnIndex9);
                Intrinsics.checkNotNullParameter(string8, "<set-?>");
                eqPresetModel2.band1 = string8;
                String string9 = query.isNull(columnIndex10) ? str : query.getString(columnIndex10);
                Intrinsics.checkNotNullParameter(string9, "<set-?>");
                eqPresetModel2.band2 = string9;
                String string10 = query.isNull(columnIndex11) ? str : query.getString(columnIndex11);
                Intrinsics.checkNotNullParameter(string10, "<set-?>");
                eqPresetModel2.band3 = string10;
                String string11 = query.isNull(columnIndex12) ? str : query.getString(columnIndex12);
                Intrinsics.checkNotNullParameter(string11, "<set-?>");
                eqPresetModel2.band4 = string11;
                String string12 = query.isNull(columnIndex13) ? str : query.getString(columnIndex13);
                Intrinsics.checkNotNullParameter(string12, "<set-?>");
                eqPresetModel2.band5 = string12;
                String string13 = query.isNull(columnIndex14) ? str : query.getString(columnIndex14);
                Intrinsics.checkNotNullParameter(string13, "<set-?>");
                eqPresetModel2.eq5 = string13;
                String string14 = query.isNull(columnIndex15) ? str : query.getString(columnIndex15);
                Intrinsics.checkNotNullParameter(string14, "<set-?>");
                eqPresetModel2.eq6 = string14;
                String string15 = query.isNull(columnIndex16) ? str : query.getString(columnIndex16);
                Intrinsics.checkNotNullParameter(string15, "<set-?>");
                eqPresetModel2.eq7 = string15;
                String string16 = query.isNull(columnIndex17) ? str : query.getString(columnIndex17);
                Intrinsics.checkNotNullParameter(string16, "<set-?>");
                eqPresetModel2.eq8 = string16;
                String string17 = query.isNull(columnIndex18) ? str : query.getString(columnIndex18);
                Intrinsics.checkNotNullParameter(string17, "<set-?>");
                eqPresetModel2.eq9 = string17;
                String string18 = query.isNull(columnIndex19) ? str : query.getString(columnIndex19);
                Intrinsics.checkNotNullParameter(string18, "<set-?>");
                eqPresetModel2.device = string18;
                String string19 = query.isNull(columnIndex20) ? str : query.getString(columnIndex20);
                Intrinsics.checkNotNullParameter(string19, "<set-?>");
                eqPresetModel2.data1 = string19;
                // This reuses str, which is still null, so a NULL data2 column leaves the value
                // null.
                if (!query.isNull(columnIndex21)) {
                    str = query.getString(columnIndex21);
                }
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                eqPresetModel2.data2 = str;
                eqPresetModel2.isDefault = query.getInt(columnIndex22) != 0;
                eqPresetModel2.isPreset = query.getInt(columnIndex23) != 0;
                eqPresetModel = eqPresetModel2;
            }
            return eqPresetModel;
        } finally {
            query.close();
            acquire.release();
        }
    }

    // renames the preset with the given id
    @Override
    public final void updateName(String str, int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.renameAdapter.acquire();
        // The binding order follows UpdatePresetNameAdapter's SQL: the new name goes to index 1
        // and the id to index 2. Swapping them would bind the id into the name.
        acquire.bindString(1, str);
        acquire.bindLong(2, (long) i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.renameAdapter.release(acquire);
        }
    }

    // returns the first column of the first preset with the given name, or 0 if there is none
    @Override
    public final int findIdByName(String bbsEnable) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel WHERE `presetName` =?", 1);
        // A null name is bound as SQL NULL. Since `presetName = NULL` never matches in SQL, null
        // input always returns 0.
        if (bbsEnable == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, bbsEnable);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int i = 0;
            if (query.moveToFirst()) {
                // Reads column 0 of SELECT *, whichever column the table lists first. A matching
                // row whose first column holds 0 gives the same result as no match.
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * All adapters share this database. The UpdateAdapter instance is created here but not stored
     * in any field.
     */
    public EqPresetDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new InsertAdapter(roomDatabase);
        new UpdateAdapter(roomDatabase);
        deleteAdapter = new DeleteAdapter(roomDatabase);
        renameAdapter = new UpdatePresetNameAdapter(roomDatabase);
        clearDefaultAdapter = new ClearDefaultAdapter(roomDatabase);
        setDefaultAdapter = new SetDefaultAdapter(roomDatabase);
    }
}
