/*
 * Robolectric tests of the Room database through its two DAOs. EqModelWriter handles named
 * presets: inserting them, finding ids by name, renaming, setting and clearing the default flag,
 * and deleting. EqModelQueries looks up a preset row by track, album or artist and loads it by id.
 * A file database named "equalizer_fx" is opened before each test and closed after it.
 */
package com.app.equalizer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.db.eq.EqModelQueries;
import app.db.eq.EqModelWriter;

import com.app.equalizer.models.EqModel;
import com.app.equalizer.models.EqPresetModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EqualizerDatabaseTest {
    private EqualizerDatabase database;

    @Before
    public void open() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EqualizerDatabase.class, "equalizer_fx")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Only name and band1 are filled in; every other field keeps its Java default.
     */
    private static EqPresetModel preset(String name, String band) {
        EqPresetModel model = new EqPresetModel();
        model.name = name;
        model.band1 = band;
        return model;
    }

    @Test
    public void profileIsSavedRenamedMadeDefaultAndDeleted() {
        EqModelWriter dao = database.getEqPresetModelDao();
        dao.insert(preset("Rock", "60"));
        dao.insert(preset("Jazz", "40"));
        int rock = dao.findIdByName("Rock");
        int jazz = dao.findIdByName("Jazz");
        // Ids come from the database on insert, so two inserts must give two distinct positive
        // ids.
        assertTrue(rock > 0 && jazz > 0 && rock != jazz);

        dao.updateName("Loud", rock);
        // findIdByName returns 0 for a name that no row has, so the old name is gone after the
        // rename.
        assertEquals(0, dao.findIdByName("Rock"));
        assertEquals(rock, dao.findIdByName("Loud"));

        dao.setDefault(jazz);
        assertEquals("Jazz", dao.getDefault().name);
        // clearDefault runs before the second setDefault, so only one row should carry the flag
        // when getDefault is read.
        dao.clearDefault();
        dao.setDefault(rock);
        EqPresetModel current = dao.getDefault();
        assertEquals("Loud", current.name);
        assertEquals("60", current.band1);
        assertTrue(current.isDefault);

        dao.deleteById(rock);
        assertEquals(0, dao.findIdByName("Loud"));
        // After the default row is deleted, getDefault returns null rather than any other row.
        assertNull(dao.getDefault());
        ArrayList<?> all = dao.getAll();
        assertEquals(1, all.size());
        // The Jazz row that remains is no longer flagged default, which shows that clearDefault
        // reset it.
        assertFalse(((EqPresetModel) all.get(0)).isDefault);
    }

    @Test
    public void trackPresetIsFoundByTrackAlbumAndArtist() {
        ContentValues row = new ContentValues();
        row.put("trackId", "t1");
        row.put("albumName", "Album");
        row.put("artistName", "Artist");
        row.put("eq0", "30");
        // The row is written with plain SQL column names straight into the EqModel table, without
        // going through a DAO; any columns not given take their table defaults.
        database.getOpenHelper().getWritableDatabase().insert("EqModel", SQLiteDatabase.CONFLICT_ABORT, row);

        EqModelQueries dao = database.getEqModelDao();
        int id = dao.getPresetIdForTrack("t1");
        assertTrue(id > 0);
        assertEquals(id, dao.getPresetIdForAlbum("Album"));
        assertEquals(id, dao.getPresetIdForArtist("Artist"));
        // getById maps the eq0 column onto band1 of EqPresetModel, so "30" comes back there.
        assertEquals("30", dao.getById(id).band1);

        // These lookups report a miss as -1, not as the 0 that findIdByName returns.
        assertEquals(-1, dao.getPresetIdForTrack("unknown"));
        assertEquals(-1, dao.getPresetIdForAlbum("unknown"));
        assertEquals(-1, dao.getPresetIdForArtist("unknown"));
        assertNull(dao.getById(id + 1));
    }
}
