package app.db.eq;

import android.database.Cursor;

import androidx.activity.d0_2;

import g.a_2;

import app.tasks.x_2;
import app.tasks.z_2;

import preset.EqModel;

public final class EqModelQueriesImpl implements EqModelQueries {
    public final x_2 database;

    public EqModelQueriesImpl(x_2 database) {
        this.database = database;
        new EqModelInsertionAdapter(database);
    }

    @Override
    public final EqModel getById(int id) {
        String data2 = null;
        // The query has one argument, and only the first row is read even if several rows match.
        z_2 query = z_2.d("SELECT * FROM EqModel WHERE `id` =?", 1);
        query.s(1, id);
        this.database.b();
        Cursor cursor = d0_2.m(this.database, query);
        try {
            // Every column index is resolved by name once, before any row is read.
            int idIndex = a_2.h(cursor, "id");
            int trackIdIndex = a_2.h(cursor, "trackId");
            int trackNameIndex = a_2.h(cursor, "trackName");
            int albumNameIndex = a_2.h(cursor, "albumName");
            int artistNameIndex = a_2.h(cursor, "artistName");
            int na1Index = a_2.h(cursor, "na1");
            int na2Index = a_2.h(cursor, "na2");
            int eqEnableIndex = a_2.h(cursor, "eqEnable");
            int bbsEnableIndex = a_2.h(cursor, "bbsEnable");
            int bbsValueIndex = a_2.h(cursor, "bbsValue");
            int bandsNumberIndex = a_2.h(cursor, "bandsNumber");
            int eq0Index = a_2.h(cursor, "eq0");
            int eq1Index = a_2.h(cursor, "eq1");
            int eq2Index = a_2.h(cursor, "eq2");
            int eq3Index = a_2.h(cursor, "eq3");
            int eq4Index = a_2.h(cursor, "eq4");
            int eq5Index = a_2.h(cursor, "eq5");
            int eq6Index = a_2.h(cursor, "eq6");
            int eq7Index = a_2.h(cursor, "eq7");
            int eq8Index = a_2.h(cursor, "eq8");
            int eq9Index = a_2.h(cursor, "eq9");
            int deviceIndex = a_2.h(cursor, "device");
            int data1Index = a_2.h(cursor, "data1");
            int data2Index = a_2.h(cursor, "data2");
            EqModel eqModel = null;
            // With no matching row, the method returns null rather than an empty model.
            if (cursor.moveToFirst()) {
                EqModel row = new EqModel();
                // Only id is read as a number, and it is boxed so a NULL column stays null instead
                // of becoming 0. Every other column, including the eq bands and flags, is read as
                // a string.
                row.id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                row.trackId = cursor.isNull(trackIdIndex) ? null : cursor.getString(trackIdIndex);
                row.trackName = cursor.isNull(trackNameIndex) ? null : cursor.getString(trackNameIndex);
                row.albumName = cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex);
                row.artistName = cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex);
                row.na1 = cursor.isNull(na1Index) ? null : cursor.getString(na1Index);
                row.na2 = cursor.isNull(na2Index) ? null : cursor.getString(na2Index);
                row.eqEnable = cursor.isNull(eqEnableIndex) ? null : cursor.getString(eqEnableIndex);
                row.bbsEnable = cursor.isNull(bbsEnableIndex) ? null : cursor.getString(bbsEnableIndex);
                row.bbsValue = cursor.isNull(bbsValueIndex) ? null : cursor.getString(bbsValueIndex);
                row.bandsNumber = cursor.isNull(bandsNumberIndex) ? null : cursor.getString(bandsNumberIndex);
                row.eq0 = cursor.isNull(eq0Index) ? null : cursor.getString(eq0Index);
                row.eq1 = cursor.isNull(eq1Index) ? null : cursor.getString(eq1Index);
                row.eq2 = cursor.isNull(eq2Index) ? null : cursor.getString(eq2Index);
                row.eq3 = cursor.isNull(eq3Index) ? null : cursor.getString(eq3Index);
                row.eq4 = cursor.isNull(eq4Index) ? null : cursor.getString(eq4Index);
                row.eq5 = cursor.isNull(eq5Index) ? null : cursor.getString(eq5Index);
                row.eq6 = cursor.isNull(eq6Index) ? null : cursor.getString(eq6Index);
                row.eq7 = cursor.isNull(eq7Index) ? null : cursor.getString(eq7Index);
                row.eq8 = cursor.isNull(eq8Index) ? null : cursor.getString(eq8Index);
                row.eq9 = cursor.isNull(eq9Index) ? null : cursor.getString(eq9Index);
                row.device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                row.data1 = cursor.isNull(data1Index) ? null : cursor.getString(data1Index);
                // data2 starts as null and is overwritten only when the column holds a value.
                if (!cursor.isNull(data2Index)) {
                    data2 = cursor.getString(data2Index);
                }
                row.data2 = data2;
                eqModel = row;
            }
            return eqModel;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.e();
        }
    }

    // The find methods return the first column (`id`) of the first match, or 0 if none.
    @Override
    public final int findIdByAlbumName(String albumName) {
        z_2 query = z_2.d("SELECT * FROM EqModel WHERE `albumName` =?", 1);
        if (albumName == null) {
            query.L(1);
        } else {
            query.y(albumName, 1);
        }
        this.database.b();
        Cursor cursor = d0_2.m(this.database, query);
        try {
            // Column 0 of SELECT * is `id` only while that column stays first in the table.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            // A stored id of 0 cannot be told apart from no match.
            return 0;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public final int findIdByArtistName(String artistName) {
        z_2 query = z_2.d("SELECT * FROM EqModel WHERE `artistName` =?", 1);
        if (artistName == null) {
            query.L(1);
        } else {
            query.y(artistName, 1);
        }
        this.database.b();
        Cursor cursor = d0_2.m(this.database, query);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.e();
        }
    }

    @Override
    public final int findIdByTrackId(String trackId) {
        z_2 query = z_2.d("SELECT * FROM EqModel WHERE `trackId` =?", 1);
        if (trackId == null) {
            query.L(1);
        } else {
            query.y(trackId, 1);
        }
        this.database.b();
        Cursor cursor = d0_2.m(this.database, query);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            query.e();
        }
    }
}
