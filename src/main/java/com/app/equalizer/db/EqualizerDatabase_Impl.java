package com.app.equalizer.db;

import android.content.Context;

import androidx.activity.d0_2;

import app.db.eq.EqModelQueries;
import app.db.eq.EqModelQueriesImpl;
import app.db.eq.EqModelWriter;
import app.db.eq.EqPresetDao_Impl;

import e2.c_2;

import hc.j_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks.d_2;
import app.tasks.k;
import app.tasks.y_2;

/**
 * Schema version 3 with two tables, EqModel and EqPresetModel. The table list, the CREATE
 * statements and the checks in g must all name the same tables and columns.
 */
public final class EqualizerDatabase_Impl extends EqualizerDatabase {
    public volatile EqModelQueriesImpl eqModelDao;
    public volatile EqPresetDao_Impl eqPresetModelDao;

    @Override
    public final d2.c_2 e(d_2 configuration) {
        // Open-helper callbacks for schema version 3
        y_2.a_2 delegate = new y_2.a_2(3) {
            @Override
            public final void c(c_2 db) {
                if (EqualizerDatabase_Impl.this.f != null) {
                    int size = EqualizerDatabase_Impl.this.f.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.f.get(i).getClass();
                    }
                }

            }

            // Runs on each open. The handle is stored in a before k(db) runs and before each
            // callback's a(db), which run in list order.
            @Override
            public final void d(c_2 db) {
                EqualizerDatabase_Impl.this.a = db;
                EqualizerDatabase_Impl.this.k(db);
                if (EqualizerDatabase_Impl.this.f != null) {
                    int size = EqualizerDatabase_Impl.this.f.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.f.get(i).a(db);
                    }
                }

            }

            // Drops both tables; IF EXISTS keeps this from failing when a table was never created.
            // room_master_table is left in place.
            @Override
            public final void b(c_2 db) {
                db.l("DROP TABLE IF EXISTS `EqModel`");
                db.l("DROP TABLE IF EXISTS `EqPresetModel`");
                if (EqualizerDatabase_Impl.this.f != null) {
                    int size = EqualizerDatabase_Impl.this.f.size();

                    for (int i = 0; i < size; ++i) {
                        EqualizerDatabase_Impl.this.f.get(i).getClass();
                    }
                }

            }

            // IF NOT EXISTS lets this run on a file that already has the tables. EqModel columns
            // accept null, but every EqPresetModel column is NOT NULL, so a preset row needs a
            // value in each. AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
            @Override
            public final void a(c_2 db) {
                db.l("CREATE TABLE IF NOT EXISTS `EqModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trackId` TEXT, `trackName` TEXT, `albumName` TEXT, `artistName` TEXT, `na1` TEXT, `na2` TEXT, `eqEnable` TEXT, `bbsEnable` TEXT, `bbsValue` TEXT, `bandsNumber` TEXT, `eq0` TEXT, `eq1` TEXT, `eq2` TEXT, `eq3` TEXT, `eq4` TEXT, `eq5` TEXT, `eq6` TEXT, `eq7` TEXT, `eq8` TEXT, `eq9` TEXT, `device` TEXT, `data1` TEXT, `data2` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS `EqPresetModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `presetName` TEXT NOT NULL, `na1` TEXT NOT NULL, `na2` TEXT NOT NULL, `eqEnable` TEXT NOT NULL, `bbsEnable` TEXT NOT NULL, `bbsValue` TEXT NOT NULL, `bandsNumber` TEXT NOT NULL, `eq0` TEXT NOT NULL, `eq1` TEXT NOT NULL, `eq2` TEXT NOT NULL, `eq3` TEXT NOT NULL, `eq4` TEXT NOT NULL, `eq5` TEXT NOT NULL, `eq6` TEXT NOT NULL, `eq7` TEXT NOT NULL, `eq8` TEXT NOT NULL, `eq9` TEXT NOT NULL, `device` TEXT NOT NULL, `data1` TEXT NOT NULL, `data2` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isPreset` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with OR REPLACE keeps exactly one row, overwritten each time. This
                // hash is the same literal as the first hash given to the callback in e; change
                // both together.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '352f44871289ace739200c7ba551c97a')");
            }

            @Override
            public final void e() {}

            @Override
            public final void f(c_2 db) {
                d0_2.h(db);
            }

            // Checks the opened file against the schema from a(). EqPresetModel is compared only
            // after EqModel matches, and the first mismatch returns false with the expected and
            // found descriptions. Each entry must agree with its CREATE statement: the first
            // argument is 1 only for the primary key id, and the last flag is true exactly where
            // the column is NOT NULL.
            @Override
            public final y_2.b_2 g(c_2 db) {
                // One entry per EqModel column, 24 in all. Capacity 24 rounds up to 32, whose 0.75
                // load threshold is 24, so every put fits without a resize.
                HashMap columns = new HashMap(24);
                columns.put("id", new b2.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                columns.put("trackId", new b2.a_2.a_3(0, 1, "trackId", "TEXT", null, false));
                columns.put("trackName", new b2.a_2.a_3(0, 1, "trackName", "TEXT", null, false));
                columns.put("albumName", new b2.a_2.a_3(0, 1, "albumName", "TEXT", null, false));
                columns.put("artistName", new b2.a_2.a_3(0, 1, "artistName", "TEXT", null, false));
                columns.put("na1", new b2.a_2.a_3(0, 1, "na1", "TEXT", null, false));
                columns.put("na2", new b2.a_2.a_3(0, 1, "na2", "TEXT", null, false));
                columns.put("eqEnable", new b2.a_2.a_3(0, 1, "eqEnable", "TEXT", null, false));
                columns.put("bbsEnable", new b2.a_2.a_3(0, 1, "bbsEnable", "TEXT", null, false));
                columns.put("bbsValue", new b2.a_2.a_3(0, 1, "bbsValue", "TEXT", null, false));
                columns.put("bandsNumber", new b2.a_2.a_3(0, 1, "bandsNumber", "TEXT", null, false));
                columns.put("eq0", new b2.a_2.a_3(0, 1, "eq0", "TEXT", null, false));
                columns.put("eq1", new b2.a_2.a_3(0, 1, "eq1", "TEXT", null, false));
                columns.put("eq2", new b2.a_2.a_3(0, 1, "eq2", "TEXT", null, false));
                columns.put("eq3", new b2.a_2.a_3(0, 1, "eq3", "TEXT", null, false));
                columns.put("eq4", new b2.a_2.a_3(0, 1, "eq4", "TEXT", null, false));
                columns.put("eq5", new b2.a_2.a_3(0, 1, "eq5", "TEXT", null, false));
                columns.put("eq6", new b2.a_2.a_3(0, 1, "eq6", "TEXT", null, false));
                columns.put("eq7", new b2.a_2.a_3(0, 1, "eq7", "TEXT", null, false));
                columns.put("eq8", new b2.a_2.a_3(0, 1, "eq8", "TEXT", null, false));
                columns.put("eq9", new b2.a_2.a_3(0, 1, "eq9", "TEXT", null, false));
                columns.put("device", new b2.a_2.a_3(0, 1, "device", "TEXT", null, false));
                columns.put("data1", new b2.a_2.a_3(0, 1, "data1", "TEXT", null, false));
                columns.put("data2", new b2.a_2.a_3(0, 1, "data2", "TEXT", null, false));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                b2.a_2 expected = new b2.a_2("EqModel", columns, foreignKeys, indices);
                b2.a_2 existing = b2.a_2.a(db, "EqModel");
                String message;
                if (!expected.equals(existing)) {
                    message = "EqModel(com.app.equalizer.models.EqModel).\n Expected:\n" + expected + "\n Found:\n" + existing;
                    return new y_2.b_2(message, false);
                } else {
                    // 23 entries for EqPresetModel; capacity 23 also rounds up to 32.
                    columns = new HashMap(23);
                    columns.put("id", new b2.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                    columns.put("presetName", new b2.a_2.a_3(0, 1, "presetName", "TEXT", null, true));
                    columns.put("na1", new b2.a_2.a_3(0, 1, "na1", "TEXT", null, true));
                    columns.put("na2", new b2.a_2.a_3(0, 1, "na2", "TEXT", null, true));
                    columns.put("eqEnable", new b2.a_2.a_3(0, 1, "eqEnable", "TEXT", null, true));
                    columns.put("bbsEnable", new b2.a_2.a_3(0, 1, "bbsEnable", "TEXT", null, true));
                    columns.put("bbsValue", new b2.a_2.a_3(0, 1, "bbsValue", "TEXT", null, true));
                    columns.put("bandsNumber", new b2.a_2.a_3(0, 1, "bandsNumber", "TEXT", null, true));
                    columns.put("eq0", new b2.a_2.a_3(0, 1, "eq0", "TEXT", null, true));
                    columns.put("eq1", new b2.a_2.a_3(0, 1, "eq1", "TEXT", null, true));
                    columns.put("eq2", new b2.a_2.a_3(0, 1, "eq2", "TEXT", null, true));
                    columns.put("eq3", new b2.a_2.a_3(0, 1, "eq3", "TEXT", null, true));
                    columns.put("eq4", new b2.a_2.a_3(0, 1, "eq4", "TEXT", null, true));
                    columns.put("eq5", new b2.a_2.a_3(0, 1, "eq5", "TEXT", null, true));
                    columns.put("eq6", new b2.a_2.a_3(0, 1, "eq6", "TEXT", null, true));
                    columns.put("eq7", new b2.a_2.a_3(0, 1, "eq7", "TEXT", null, true));
                    columns.put("eq8", new b2.a_2.a_3(0, 1, "eq8", "TEXT", null, true));
                    columns.put("eq9", new b2.a_2.a_3(0, 1, "eq9", "TEXT", null, true));
                    columns.put("device", new b2.a_2.a_3(0, 1, "device", "TEXT", null, true));
                    columns.put("data1", new b2.a_2.a_3(0, 1, "data1", "TEXT", null, true));
                    columns.put("data2", new b2.a_2.a_3(0, 1, "data2", "TEXT", null, true));
                    columns.put("isDefault", new b2.a_2.a_3(0, 1, "isDefault", "INTEGER", null, true));
                    columns.put("isPreset", new b2.a_2.a_3(0, 1, "isPreset", "INTEGER", null, true));
                    foreignKeys = new HashSet(0);
                    indices = new HashSet(0);
                    expected = new b2.a_2("EqPresetModel", columns, foreignKeys, indices);
                    existing = b2.a_2.a(db, "EqPresetModel");
                    if (!expected.equals(existing)) {
                        message = "EqPresetModel(com.app.equalizer.models.EqPresetModel).\n Expected:\n" + expected + "\n Found:\n" + existing;
                        return new y_2.b_2(message, false);
                    } else {
                        return new y_2.b_2(null, true);
                    }
                }
            }
        };
        y_2 callback = new y_2(configuration, delegate, "352f44871289ace739200c7ba551c97a", "115261972e8eb9778a18edf46728fffe");
        Context context = configuration.a;
        j_2.e(context, "context");
        String name = configuration.b;
        d2.c_2.b_2 openHelperConfig = new d2.c_2.b_2(context, name, callback, false, false);
        return configuration.c.c(openHelperConfig);
    }

    @Override
    public final k d() {
        // Both maps are empty; the table names must match the CREATE TABLE names exactly.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new k(this, shadowTables, viewTables, "EqModel", "EqPresetModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap converters = new HashMap();
        converters.put(EqModelQueries.class, Collections.emptyList());
        converters.put(EqModelWriter.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // The argument is not read; each call returns a list holding one new Migration2To3.
        return Arrays.asList(new a2.a_2[]{new Migration2To3()});
    }

    @Override
    public final EqModelQueries getEqModelDao() {
        EqModelQueriesImpl dao;
        // Double-checked lazy init. The volatile read lets callers skip the lock once the DAO
        // exists; the second check under the lock stops two racing threads from each creating one.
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

    @Override
    public final EqModelWriter getEqPresetModelDao() {
        EqPresetDao_Impl dao;
        // Same double-checked pattern as getEqModelDao, on its own field.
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
