/*
 * Builds the concrete Room database for schema version 3. createOpenHelper wires a delegate that
 * creates, drops, validates and opens the EqModel and EqPresetModel tables, then passes a
 * RoomOpenHelper to the open-helper factory from the configuration. The invalidation tracker,
 * clearAllTables and the CREATE and DROP statements all name the same two tables, so renaming a
 * table means changing each of them. Upgrades from version 2 go through the Migration2To3 returned
 * by getAutoMigrations. The two DAO getters lazily build one implementation each, shared through
 * volatile fields and a lock on the database object.
 */
package com.app.equalizer.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.eq.EqModelQueries;
import app.db.eq.EqModelQueriesImpl;
import app.db.eq.EqModelWriter;
import app.db.eq.EqPresetDao_Impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 3 with two tables, EqModel and EqPresetModel. The table list, the CREATE
 * statements and the checks in onValidateSchema must all name the same tables and columns.
 */
public final class EqualizerDatabase_Impl extends EqualizerDatabase {
    /**
     * Both DAO fields start null and are filled at most once each by their getters; volatile lets
     * the unsynchronized first check see an instance published under the lock.
     */
    public volatile EqModelQueriesImpl eqModelDao;
    public volatile EqPresetDao_Impl eqPresetModelDao;

    /**
     * Assembles the schema delegate, wraps it in a RoomOpenHelper and passes that as the SQLite
     * callback to the factory taken from the configuration.
     */
    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Open-helper callbacks for schema version 3
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // The size is read once before the loop; each entry is only dereferenced by
                // getClass(), so a null entry in the list throws NullPointerException.
                if (EqualizerDatabase_Impl.this.mCallbacks != null) {
                    int size = EqualizerDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }

            }

            // Runs on each open. The handle is stored in mDatabase before
            // internalInitInvalidationTracker(db) runs and before each callback's onOpen(db), which
            // run in list order.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                EqualizerDatabase_Impl.this.mDatabase = db;
                EqualizerDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (EqualizerDatabase_Impl.this.mCallbacks != null) {
                    int size = EqualizerDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            // IF EXISTS keeps each DROP from failing when its table is already absent; the
            // callback list is then walked the same way as in onCreate.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `EqModel`");
                db.execSQL("DROP TABLE IF EXISTS `EqPresetModel`");
                if (EqualizerDatabase_Impl.this.mCallbacks != null) {
                    int size = EqualizerDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }

            }

            // IF NOT EXISTS makes these statements harmless on a file that already has the tables;
            // names, types and NOT NULL here must match onValidateSchema.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // In EqModel every column except id accepts NULL, and all settings, including the
                // eq0 to eq9 band values, are stored as TEXT; AUTOINCREMENT keeps ids from being
                // reused after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EqModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trackId` TEXT, `trackName` TEXT, `albumName` TEXT, `artistName` TEXT, `na1` TEXT, `na2` TEXT, `eqEnable` TEXT, `bbsEnable` TEXT, `bbsValue` TEXT, `bandsNumber` TEXT, `eq0` TEXT, `eq1` TEXT, `eq2` TEXT, `eq3` TEXT, `eq4` TEXT, `eq5` TEXT, `eq6` TEXT, `eq7` TEXT, `eq8` TEXT, `eq9` TEXT, `device` TEXT, `data1` TEXT, `data2` TEXT)");
                // EqPresetModel repeats the settings columns but declares each one NOT NULL, uses
                // presetName instead of the track, album and artist columns, and adds the INTEGER
                // columns isDefault and isPreset.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EqPresetModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `presetName` TEXT NOT NULL, `na1` TEXT NOT NULL, `na2` TEXT NOT NULL, `eqEnable` TEXT NOT NULL, `bbsEnable` TEXT NOT NULL, `bbsValue` TEXT NOT NULL, `bandsNumber` TEXT NOT NULL, `eq0` TEXT NOT NULL, `eq1` TEXT NOT NULL, `eq2` TEXT NOT NULL, `eq3` TEXT NOT NULL, `eq4` TEXT NOT NULL, `eq5` TEXT NOT NULL, `eq6` TEXT NOT NULL, `eq7` TEXT NOT NULL, `eq8` TEXT NOT NULL, `eq9` TEXT NOT NULL, `device` TEXT NOT NULL, `data1` TEXT NOT NULL, `data2` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isPreset` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with OR REPLACE keeps exactly one row, overwritten each time. This
                // hash is the same literal as the first hash given to the callback in createOpenHelper; change
                // both together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '352f44871289ace739200c7ba551c97a')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            // Room calls this before running any migration; DBUtil.dropFtsSyncTriggers removes any
            // FTS sync triggers found in the file.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the opened file against the schema from createAllTables(). EqPresetModel is compared only
            // after EqModel matches, and the first mismatch returns false with the expected and
            // found descriptions. Each entry must agree with its CREATE statement: the first
            // argument is 1 only for the primary key id, and the last flag is true exactly where
            // the column is NOT NULL.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity equals the 24 EqModel columns below; in each Column the third
                // argument is the NOT NULL flag and the fourth the primary-key position.
                HashMap columns = new HashMap(24);
                // id alone has primary-key position 1, yet its NOT NULL flag is false, matching
                // INTEGER PRIMARY KEY declared without that constraint.
                columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columns.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0, null, 1));
                columns.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0, null, 1));
                columns.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
                columns.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, 1));
                columns.put("na1", new TableInfo.Column("na1", "TEXT", false, 0, null, 1));
                columns.put("na2", new TableInfo.Column("na2", "TEXT", false, 0, null, 1));
                columns.put("eqEnable", new TableInfo.Column("eqEnable", "TEXT", false, 0, null, 1));
                columns.put("bbsEnable", new TableInfo.Column("bbsEnable", "TEXT", false, 0, null, 1));
                columns.put("bbsValue", new TableInfo.Column("bbsValue", "TEXT", false, 0, null, 1));
                columns.put("bandsNumber", new TableInfo.Column("bandsNumber", "TEXT", false, 0, null, 1));
                columns.put("eq0", new TableInfo.Column("eq0", "TEXT", false, 0, null, 1));
                columns.put("eq1", new TableInfo.Column("eq1", "TEXT", false, 0, null, 1));
                columns.put("eq2", new TableInfo.Column("eq2", "TEXT", false, 0, null, 1));
                columns.put("eq3", new TableInfo.Column("eq3", "TEXT", false, 0, null, 1));
                columns.put("eq4", new TableInfo.Column("eq4", "TEXT", false, 0, null, 1));
                columns.put("eq5", new TableInfo.Column("eq5", "TEXT", false, 0, null, 1));
                columns.put("eq6", new TableInfo.Column("eq6", "TEXT", false, 0, null, 1));
                columns.put("eq7", new TableInfo.Column("eq7", "TEXT", false, 0, null, 1));
                columns.put("eq8", new TableInfo.Column("eq8", "TEXT", false, 0, null, 1));
                columns.put("eq9", new TableInfo.Column("eq9", "TEXT", false, 0, null, 1));
                columns.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, 1));
                columns.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, null, 1));
                columns.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, null, 1));
                // Empty sets mean the table may have no foreign keys or indices; one added to the
                // file but not here makes the comparison fail.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("EqModel", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "EqModel");
                String message;
                // For example, a file whose EqModel lacks the data2 column fails here, and the
                // message lists the 24 expected columns next to the 23 found.
                if (!expected.equals(existing)) {
                    message = "EqModel(com.app.equalizer.models.EqModel).\n Expected:\n" + expected + "\n Found:\n" + existing;
                    return new RoomOpenHelper.ValidationResult(false, message);
                } else {
                    // Reuses the same variables for the second table; the capacity equals its 23
                    // columns, and the NOT NULL flag is true for every column but id.
                    columns = new HashMap(23);
                    columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    columns.put("presetName", new TableInfo.Column("presetName", "TEXT", true, 0, null, 1));
                    columns.put("na1", new TableInfo.Column("na1", "TEXT", true, 0, null, 1));
                    columns.put("na2", new TableInfo.Column("na2", "TEXT", true, 0, null, 1));
                    columns.put("eqEnable", new TableInfo.Column("eqEnable", "TEXT", true, 0, null, 1));
                    columns.put("bbsEnable", new TableInfo.Column("bbsEnable", "TEXT", true, 0, null, 1));
                    columns.put("bbsValue", new TableInfo.Column("bbsValue", "TEXT", true, 0, null, 1));
                    columns.put("bandsNumber", new TableInfo.Column("bandsNumber", "TEXT", true, 0, null, 1));
                    columns.put("eq0", new TableInfo.Column("eq0", "TEXT", true, 0, null, 1));
                    columns.put("eq1", new TableInfo.Column("eq1", "TEXT", true, 0, null, 1));
                    columns.put("eq2", new TableInfo.Column("eq2", "TEXT", true, 0, null, 1));
                    columns.put("eq3", new TableInfo.Column("eq3", "TEXT", true, 0, null, 1));
                    columns.put("eq4", new TableInfo.Column("eq4", "TEXT", true, 0, null, 1));
                    columns.put("eq5", new TableInfo.Column("eq5", "TEXT", true, 0, null, 1));
                    columns.put("eq6", new TableInfo.Column("eq6", "TEXT", true, 0, null, 1));
                    columns.put("eq7", new TableInfo.Column("eq7", "TEXT", true, 0, null, 1));
                    columns.put("eq8", new TableInfo.Column("eq8", "TEXT", true, 0, null, 1));
                    columns.put("eq9", new TableInfo.Column("eq9", "TEXT", true, 0, null, 1));
                    columns.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, 1));
                    columns.put("data1", new TableInfo.Column("data1", "TEXT", true, 0, null, 1));
                    columns.put("data2", new TableInfo.Column("data2", "TEXT", true, 0, null, 1));
                    // The two flag columns are compared as INTEGER, so declaring either one as
                    // TEXT in the CREATE statement would fail this check.
                    columns.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                    columns.put("isPreset", new TableInfo.Column("isPreset", "INTEGER", true, 0, null, 1));
                    foreignKeys = new HashSet(0);
                    indices = new HashSet(0);
                    expected = new TableInfo("EqPresetModel", columns, foreignKeys, indices);
                    existing = TableInfo.read(db, "EqPresetModel");
                    if (!expected.equals(existing)) {
                        message = "EqPresetModel(com.app.equalizer.models.EqPresetModel).\n Expected:\n" + expected + "\n Found:\n" + existing;
                        return new RoomOpenHelper.ValidationResult(false, message);
                    } else {
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
            }
        };
        // The first hash is the identity expected in room_master_table; RoomOpenHelper checks it
        // on open and uses the delegate above for creation, validation and migration.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, delegate, "352f44871289ace739200c7ba551c97a", "115261972e8eb9778a18edf46728fffe");
        Context context = configuration.context;
        // Fails fast with a Kotlin null-parameter exception if the configuration carries no
        // context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        String name = configuration.name;
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    /**
     * Tracks changes on exactly the two tables by name, with no shadow tables or views; these
     * names must match the CREATE statements so observers of either table are notified.
     */
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "EqModel", "EqPresetModel");
    }

    /**
     * Maps each DAO interface to an empty list, telling Room that neither DAO needs a type
     * converter supplied through the builder.
     */
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        converters.put(EqModelQueries.class, Collections.emptyList());
        converters.put(EqModelWriter.class, Collections.emptyList());
        return converters;
    }

    /**
     * No spec class is required from the builder, which fits getAutoMigrations ignoring its map
     * argument.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns a fixed-size list holding a new Migration2To3 on each call; it is the only route
        // from version 2 to 3 declared here.
        return Arrays.asList(new Migration[]{new Migration2To3()});
    }

    @Override
    public final void clearAllTables() {
        // The writable handle is taken before the transaction starts, and both DELETE statements
        // run through it.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // DELETE without WHERE leaves the AUTOINCREMENT sequence untouched, so ids inserted
            // afterwards continue above the highest id used before.
            db.execSQL("DELETE FROM `EqModel`");
            db.execSQL("DELETE FROM `EqPresetModel`");
            // Marked successful only after both deletes; if either throws, this is skipped and
            // endTransaction rolls both back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Double-checked lazy creation: the lock is taken only while the field is null, and the inner
     * check stops two racing threads from each building an implementation.
     */
    @Override
    public final EqModelQueries getEqModelDao() {
        EqModelQueriesImpl dao;
        if (this.eqModelDao != null) {
            dao = this.eqModelDao;
        } else {
            synchronized (this) {
                if (this.eqModelDao == null) {
                    this.eqModelDao = new EqModelQueriesImpl(this);
                }

                dao = this.eqModelDao;
            }
        }

        return dao;
    }

    /**
     * Same pattern and same lock as getEqModelDao; the declared return type is EqModelWriter while
     * the field holds an EqPresetDao_Impl.
     */
    @Override
    public final EqModelWriter getEqPresetModelDao() {
        EqPresetDao_Impl dao;
        if (this.eqPresetModelDao != null) {
            dao = this.eqPresetModelDao;
        } else {
            synchronized (this) {
                if (this.eqPresetModelDao == null) {
                    this.eqPresetModelDao = new EqPresetDao_Impl(this);
                }

                dao = this.eqPresetModelDao;
            }
        }

        return dao;
    }
}
