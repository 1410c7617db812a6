/*
 * Reads and writes EqPresetModel rows through Room. Each write method takes a cached statement
 * from one of the adapter fields, binds its arguments and runs it in its own transaction. The two
 * full reads build a RoomSQLiteQuery and copy every cursor column into a new EqPresetModel. The
 * default flag is spread over three calls: setDefault flags one row, clearDefault unflags all
 * rows, and getDefault returns the first row whose isDefault is 1. A caller that wants a single
 * default therefore calls clearDefault before setDefault.
 */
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
    /**
     * Shared by every method for transactions and queries; the same instance is handed to each
     * adapter in the constructor, so all statements run against this database.
     */
    public final RoomDatabase database;
    /**
     * Used only by insert, which binds a whole EqPresetModel to the adapter's 23 placeholders.
     */
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;
    /**
     * Backs updateName; its SQL takes the new name first and the id second.
     */
    public final UpdatePresetNameAdapter renameAdapter;
    /**
     * Used with setDefaultAdapter to keep a single default: this one resets every row, and the
     * other then flags one id.
     */
    public final ClearDefaultAdapter clearDefaultAdapter;
    public final SetDefaultAdapter setDefaultAdapter;

    // marks the preset with the given id as the default one
    @Override
    public final void setDefault(int id) {
        // Only the row whose id is bound is set. Other rows keep their isDefault value, so more
        // than one row can be flagged unless clearDefault runs first.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.setDefaultAdapter.acquire();
        // Placeholder 1 is the only one in the SetDefaultAdapter SQL, and the int id widens to
        // long. An id with no matching row updates nothing and raises no error.
        statement.bindLong(1, id);

        this.database.beginTransaction();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
            // endTransaction rolls the transaction back.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction so that the next acquire can reuse this compiled
            // statement.
            this.setDefaultAdapter.release(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        ArrayList arrayList;
        // There are no placeholders, so the query is acquired with 0 arguments. ORDER BY id sorts
        // the list by ascending id: rows stored with ids 3, 1, 2 come back as 1, 2, 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel ORDER BY `id` ASC", 0);
        this.database.assertNotSuspendingTransaction();

        // The cursor must be closed and the query released; the finally block below does both,
        // even when a column lookup or a null check throws.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if its column is absent, so a table missing any of these 23
            // columns fails before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int presetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetName");
            int na1Index = CursorUtil.getColumnIndexOrThrow(cursor, "na1");
            int na2Index = CursorUtil.getColumnIndexOrThrow(cursor, "na2");
            int eqEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eqEnable");
            int bbsEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsEnable");
            int bbsValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsValue");
            int bandsNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bandsNumber");
            // Column names and model fields are offset: eq0 to eq4 fill band1 to band5, while eq5
            // to eq9 fill fields of the same names.
            int eq0Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq0");
            int eq1Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq1");
            int eq2Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq2");
            int eq3Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq3");

            int eq4Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq4");
            int eq5Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq5");
            int eq6Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq6");
            int eq7Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq7");
            int eq8Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq8");
            int eq9Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq9");
            int deviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device");
            int data1Index = CursorUtil.getColumnIndexOrThrow(cursor, "data1");
            int data2Index = CursorUtil.getColumnIndexOrThrow(cursor, "data2");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int isPresetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreset");
            // Capacity is the row count, so an empty table gives an empty list, never null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EqPresetModel eqPresetModel = new EqPresetModel();
                // id is a nullable Integer, so a NULL column stays null instead of reading as 0.
                eqPresetModel.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                // str is always null. Each text column reads as null when the column is NULL, and
                // that value goes through Intrinsics.checkNotNullParameter before it is assigned.
                String str = null;
                String string = cursor.isNull(presetNameIndex) ? str : cursor.getString(presetNameIndex);
                // A NULL presetName makes this check throw, which aborts the whole read. The same
                // holds for each text column below.
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                eqPresetModel.name = string;
                String string2 = cursor.isNull(na1Index) ? str : cursor.getString(na1Index);
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                eqPresetModel.na1 = string2;
                String string3 = cursor.isNull(na2Index) ? str : cursor.getString(na2Index);
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                eqPresetModel.na2 = string3;
                String string4 = cursor.isNull(eqEnableIndex) ? str : cursor.getString(eqEnableIndex);
                Intrinsics.checkNotNullParameter(string4, "<set-?>");
                eqPresetModel.eqEnable = string4;
                String string5 = cursor.isNull(bbsEnableIndex) ? str : cursor.getString(bbsEnableIndex);
                Intrinsics.checkNotNullParameter(string5, "<set-?>");
                eqPresetModel.bbsEnable = string5;
                String string6 = cursor.isNull(bbsValueIndex) ? str : cursor.getString(bbsValueIndex);
                Intrinsics.checkNotNullParameter(string6, "<set-?>");
                eqPresetModel.bbsValue = string6;
                String string7 = cursor.isNull(bandsNumberIndex) ? str : cursor.getString(bandsNumberIndex);
                Intrinsics.checkNotNullParameter(string7, "<set-?>");
                eqPresetModel.bandsNumber = string7;
                String string8 = cursor.isNull(eq0Index) ? str : cursor.getString(eq0Index);
                Intrinsics.checkNotNullParameter(string8, "<set-?>");
                eqPresetModel.band1 = string8;
                String string9 = cursor.isNull(eq1Index) ? str : cursor.getString(eq1Index);
                Intrinsics.checkNotNullParameter(string9, "<set-?>");
                eqPresetModel.band2 = string9;
                String string10 = cursor.isNull(eq2Index) ? str : cursor.getString(eq2Index);
                Intrinsics.checkNotNullParameter(string10, "<set-?>");
                eqPresetModel.band3 = string10;
                String string11 = cursor.isNull(eq3Index) ? str : cursor.getString(eq3Index);
                Intrinsics.checkNotNullParameter(string11, "<set-?>");
                eqPresetModel.band4 = string11;
                String string12 = cursor.isNull(eq4Index) ? str : cursor.getString(eq4Index);
                Intrinsics.checkNotNullParameter(string12, "<set-?>");
                eqPresetModel.band5 = string12;
                String string13 = cursor.isNull(eq5Index) ? str : cursor.getString(eq5Index);
                Intrinsics.checkNotNullParameter(string13, "<set-?>");
                eqPresetModel.eq5 = string13;
                String string14 = cursor.isNull(eq6Index) ? str : cursor.getString(eq6Index);
                Intrinsics.checkNotNullParameter(string14, "<set-?>");
                eqPresetModel.eq6 = string14;
                String string15 = cursor.isNull(eq7Index) ? str : cursor.getString(eq7Index);
                Intrinsics.checkNotNullParameter(string15, "<set-?>");
                eqPresetModel.eq7 = string15;
                String string16 = cursor.isNull(eq8Index) ? str : cursor.getString(eq8Index);
                Intrinsics.checkNotNullParameter(string16, "<set-?>");
                eqPresetModel.eq8 = string16;
                String string17 = cursor.isNull(eq9Index) ? str : cursor.getString(eq9Index);
                Intrinsics.checkNotNullParameter(string17, "<set-?>");
                eqPresetModel.eq9 = string17;
                String string18 = cursor.isNull(deviceIndex) ? str : cursor.getString(deviceIndex);
                Intrinsics.checkNotNullParameter(string18, "<set-?>");
                eqPresetModel.device = string18;
                String string19 = cursor.isNull(data1Index) ? str : cursor.getString(data1Index);
                Intrinsics.checkNotNullParameter(string19, "<set-?>");
                eqPresetModel.data1 = string19;
                String string20 = cursor.isNull(data2Index) ? str : cursor.getString(data2Index);
                Intrinsics.checkNotNullParameter(string20, "<set-?>");
                eqPresetModel.data2 = string20;
                // Integer flags become booleans by != 0, so 1 and any other nonzero value both
                // give true.
                eqPresetModel.isDefault = cursor.getInt(isDefaultIndex) != 0;
                eqPresetModel.isPreset = cursor.getInt(isPresetIndex) != 0;
                arrayList.add(eqPresetModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // clears the default flag on all presets
    @Override
    public final void clearDefault() {
        this.database.assertNotSuspendingTransaction();
        // No bind is needed, because the ClearDefaultAdapter SQL has no placeholder and updates
        // every row.
        SupportSQLiteStatement statement = this.clearDefaultAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Affects all rows at once. For example, with rows 1 and 4 flagged, clearDefault
            // followed by setDefault(4) leaves only row 4 flagged.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearDefaultAdapter.release(statement);
        }
    }

    @Override
    public final Long insert(EqPresetModel eqPresetModel) {
        // Unlike the other writes, this one begins the transaction before the statement is
        // acquired.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            InsertAdapter insertAdapter = this.insertAdapter;
            // The statement is acquired inside the outer try, so endTransaction() still runs if
            // acquiring or binding throws.
            final SupportSQLiteStatement statement = insertAdapter.acquire();
            long executeInsert;
            try {
                // bind casts the model and fills all 23 placeholders; a null id binds NULL.
                insertAdapter.bind(statement, eqPresetModel);
                // Returns the SQLite row id of the new row. Under OR ABORT a constraint conflict
                // throws instead, which skips setTransactionSuccessful so that endTransaction
                // rolls back.
                executeInsert = statement.executeInsert();
            } finally {
                // The statement is released before setTransactionSuccessful() is called. It is released even if
                // the insert throws, in which case setTransactionSuccessful() is skipped.
                insertAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
            // The primitive long is boxed to Long, and the outer finally still ends the
            // transaction after the value is computed.
            return executeInsert;
        } finally {
            this.database.endTransaction();
        }
    }

    // deletes the preset with the given id
    @Override
    public final void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        // The id fills the single placeholder. Deleting an id that does not exist changes no rows
        // and is not reported.
        statement.bindLong(1, (long) id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public final EqPresetModel getDefault() {
        // The one placeholder is bound below to the literal 1, so only rows storing exactly 1
        // match. A row holding 2 would read as default in getAll but would not be found here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel WHERE `isDefault` =?", 1);
        query.bindLong(1, 1);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int presetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presetName");
            int na1Index = CursorUtil.getColumnIndexOrThrow(cursor, "na1");
            int na2Index = CursorUtil.getColumnIndexOrThrow(cursor, "na2");
            int eqEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eqEnable");
            int bbsEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsEnable");
            final int bbsValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsValue");
            final int bandsNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bandsNumber");
            // Same column-to-field offset as getAll: eq0 to eq4 fill band1 to band5.
            final int eq0Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq0");
            int eq1Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq1");
            int eq2Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq2");
            int eq3Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq3");
            final int eq4Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq4");
            int eq5Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq5");
            final int eq6Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq6");
            final int eq7Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq7");
            int eq8Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq8");
            final int eq9Index = CursorUtil.getColumnIndexOrThrow(cursor, "eq9");
            int deviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device");
            final int data1Index = CursorUtil.getColumnIndexOrThrow(cursor, "data1");
            final int data2Index = CursorUtil.getColumnIndexOrThrow(cursor, "data2");
            final int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int isPresetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreset");
            EqPresetModel eqPresetModel = null;
            // Only the first row is mapped. With several flagged rows and no ORDER BY, SQLite
            // decides which one is returned; with none flagged, the method returns null.
            if (cursor.moveToFirst()) {
                EqPresetModel row = new EqPresetModel();
                row.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                String str = null;
                String string = cursor.isNull(presetNameIndex) ? str : cursor.getString(presetNameIndex);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                row.name = string;
                String string2 = cursor.isNull(na1Index) ? str : cursor.getString(na1Index);
                Intrinsics.checkNotNullParameter(string2, "<set-?>");
                row.na1 = string2;
                String string3 = cursor.isNull(na2Index) ? str : cursor.getString(na2Index);
                Intrinsics.checkNotNullParameter(string3, "<set-?>");
                row.na2 = string3;
                String string4 = cursor.isNull(eqEnableIndex) ? str : cursor.getString(eqEnableIndex);
                Intrinsics.checkNotNullParameter(string4, "<set-?>");
                row.eqEnable = string4;
                String string5 = cursor.isNull(bbsEnableIndex) ? str : cursor.getString(bbsEnableIndex);
                Intrinsics.checkNotNullParameter(string5, "<set-?>");
                row.bbsEnable = string5;
                String string6 = cursor.isNull(bbsValueIndex) ? str : cursor.getString(bbsValueIndex);
                Intrinsics.checkNotNullParameter(string6, "<set-?>");
                row.bbsValue = string6;
                String string7 = cursor.isNull(bandsNumberIndex) ? str : cursor.getString(bandsNumberIndex);
                Intrinsics.checkNotNullParameter(string7, "<set-?>");
                row.bandsNumber = string7;
                String string8 = cursor.isNull(eq0Index) ? str : cursor.getString(eq0Index);
                Intrinsics.checkNotNullParameter(string8, "<set-?>");
                row.band1 = string8;
                String string9 = cursor.isNull(eq1Index) ? str : cursor.getString(eq1Index);
                Intrinsics.checkNotNullParameter(string9, "<set-?>");
                row.band2 = string9;
                String string10 = cursor.isNull(eq2Index) ? str : cursor.getString(eq2Index);
                Intrinsics.checkNotNullParameter(string10, "<set-?>");
                row.band3 = string10;
                String string11 = cursor.isNull(eq3Index) ? str : cursor.getString(eq3Index);
                Intrinsics.checkNotNullParameter(string11, "<set-?>");
                row.band4 = string11;
                String string12 = cursor.isNull(eq4Index) ? str : cursor.getString(eq4Index);
                Intrinsics.checkNotNullParameter(string12, "<set-?>");
                row.band5 = string12;
                String string13 = cursor.isNull(eq5Index) ? str : cursor.getString(eq5Index);
                Intrinsics.checkNotNullParameter(string13, "<set-?>");
                row.eq5 = string13;
                String string14 = cursor.isNull(eq6Index) ? str : cursor.getString(eq6Index);
                Intrinsics.checkNotNullParameter(string14, "<set-?>");
                row.eq6 = string14;
                String string15 = cursor.isNull(eq7Index) ? str : cursor.getString(eq7Index);
                Intrinsics.checkNotNullParameter(string15, "<set-?>");
                row.eq7 = string15;
                String string16 = cursor.isNull(eq8Index) ? str : cursor.getString(eq8Index);
                Intrinsics.checkNotNullParameter(string16, "<set-?>");
                row.eq8 = string16;
                String string17 = cursor.isNull(eq9Index) ? str : cursor.getString(eq9Index);
                Intrinsics.checkNotNullParameter(string17, "<set-?>");
                row.eq9 = string17;
                String string18 = cursor.isNull(deviceIndex) ? str : cursor.getString(deviceIndex);
                Intrinsics.checkNotNullParameter(string18, "<set-?>");
                row.device = string18;
                String string19 = cursor.isNull(data1Index) ? str : cursor.getString(data1Index);
                Intrinsics.checkNotNullParameter(string19, "<set-?>");
                row.data1 = string19;
                // Writes data2 directly into str instead of a new local. The outcome matches the
                // other columns: a NULL column still fails the null check below.
                if (!cursor.isNull(data2Index)) {
                    str = cursor.getString(data2Index);
                }
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                row.data2 = str;
                row.isDefault = cursor.getInt(isDefaultIndex) != 0;
                row.isPreset = cursor.getInt(isPresetIndex) != 0;
                eqPresetModel = row;
            }
            return eqPresetModel;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // renames the preset with the given id
    @Override
    public final void updateName(String name, int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.renameAdapter.acquire();
        // Bind order follows the SQL: position 1 is the new name and position 2 is the id.
        statement.bindString(1, name);
        statement.bindLong(2, (long) id);
        this.database.beginTransaction();
        try {
            // No matching id means zero rows change, and no error is raised.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.renameAdapter.release(statement);
        }
    }

    // returns the first column of the first preset with the given name, or 0 if there is none
    @Override
    public final int findIdByName(String presetName) {
        // SELECT * is used, yet only column 0 of the first row is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqPresetModel WHERE `presetName` =?", 1);
        // A null name binds NULL. In SQL, presetName = NULL is never true, so a null name always
        // yields 0.
        if (presetName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, presetName);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // 0 is the result when nothing matches, so a matched row whose first column is 0
            // cannot be told apart from a miss.
            int id = 0;
            if (cursor.moveToFirst()) {
                id = cursor.getInt(0);
            }
            return id;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Every adapter wraps the same RoomDatabase. All fields are final and set here before any
     * method can run.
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
