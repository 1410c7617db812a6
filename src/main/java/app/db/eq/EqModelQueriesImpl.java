/*
 * Runs read queries on the EqModel table through Room: one loads a whole row by id, and three
 * return the id of the first row whose album name, artist name or track id equals the argument.
 * Each method takes a pooled RoomSQLiteQuery with one argument, binds it, checks that it is not
 * inside a suspending transaction, runs the query, and in a finally block closes the cursor and
 * releases the query back to the pool. Only the first row of a result is read, so any further
 * matches are ignored.
 */
package app.db.eq;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.app.equalizer.models.EqModel;

public final class EqModelQueriesImpl implements EqModelQueries {
    /**
     * The Room database that all four queries run against, set once in the constructor.
     */
    public final RoomDatabase database;

    public EqModelQueriesImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final EqModel getById(int id) {
        // Holds data2 until it is copied into the row; it stays null when that column is NULL.
        String data2 = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqModel WHERE `id` =?", 1);
        query.bindLong(1, id);
        // Room throws here when called inside a suspending transaction, so no query runs in that
        // case.
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Positions are looked up by column name, so the reads below do not depend on column
            // order; a missing column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int trackIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackId");
            int trackNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackName");
            int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistName");
            int na1Index = CursorUtil.getColumnIndexOrThrow(cursor, "na1");
            int na2Index = CursorUtil.getColumnIndexOrThrow(cursor, "na2");
            int eqEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eqEnable");
            int bbsEnableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsEnable");
            int bbsValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbsValue");
            int bandsNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bandsNumber");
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
            EqModel eqModel = null;
            // An empty result leaves eqModel null, so an id with no row returns null rather than
            // throwing.
            if (cursor.moveToFirst()) {
                EqModel row = new EqModel();
                // Each column is checked with isNull first so that SQL NULL becomes a Java null
                // instead of whatever getInt or getString would return for it.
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
                // Columns eq0 to eq4 are stored into band1 to band5, while eq5 to eq9 go into
                // fields with the same names as their columns.
                row.band1 = cursor.isNull(eq0Index) ? null : cursor.getString(eq0Index);
                row.band2 = cursor.isNull(eq1Index) ? null : cursor.getString(eq1Index);
                row.band3 = cursor.isNull(eq2Index) ? null : cursor.getString(eq2Index);
                row.band4 = cursor.isNull(eq3Index) ? null : cursor.getString(eq3Index);
                row.band5 = cursor.isNull(eq4Index) ? null : cursor.getString(eq4Index);
                row.eq5 = cursor.isNull(eq5Index) ? null : cursor.getString(eq5Index);
                row.eq6 = cursor.isNull(eq6Index) ? null : cursor.getString(eq6Index);
                row.eq7 = cursor.isNull(eq7Index) ? null : cursor.getString(eq7Index);
                row.eq8 = cursor.isNull(eq8Index) ? null : cursor.getString(eq8Index);
                row.eq9 = cursor.isNull(eq9Index) ? null : cursor.getString(eq9Index);
                row.device = cursor.isNull(deviceIndex) ? null : cursor.getString(deviceIndex);
                row.data1 = cursor.isNull(data1Index) ? null : cursor.getString(data1Index);
                if (!cursor.isNull(data2Index)) {
                    data2 = cursor.getString(data2Index);
                }
                row.data2 = data2;
                eqModel = row;
            }
            return eqModel;
        } finally {
            // These run even when a read throws, so the cursor is always closed and the query
            // object always goes back to the pool.
            cursor.close();
            query.release();
        }
    }

    // The find methods return the first column (`id`) of the first match, or -1 if none.
    @Override
    public final int getPresetIdForAlbum(String albumName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqModel WHERE `albumName` =?", 1);
        // A null name is bound as NULL, and since NULL never equals anything under SQL =, a null
        // argument always yields -1.
        if (albumName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, albumName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // With no ORDER BY, when two rows share the album name, whichever row SQLite
                // returns first decides the id.
                return cursor.getInt(0);
            }
            return -1;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int getPresetIdForArtist(String artistName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqModel WHERE `artistName` =?", 1);
        // Same lookup as the album query but keyed on artistName; here too a null artist matches
        // nothing and returns -1.
        if (artistName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, artistName);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return -1;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final int getPresetIdForTrack(String trackId) {
        // Keyed on trackId; for example a trackId that no saved row carries gives an empty cursor,
        // moveToFirst fails and -1 comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EqModel WHERE `trackId` =?", 1);
        if (trackId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, trackId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return -1;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
