/*
 * Declares the Room database with two abstract DAO accessors, a public static instance slot, and
 * an empty marker class that Migration2To3 instantiates.
 */
package com.app.equalizer.db;

import app.db.eq.EqModelQueries;
import app.db.eq.EqModelWriter;
import androidx.room.RoomDatabase;

public abstract class EqualizerDatabase extends RoomDatabase {

    public abstract EqModelQueries getEqModelDao();

    public abstract EqModelWriter getEqPresetModelDao();

    public static EqualizerDatabase instance;

    // Spec for the automatic migration from version 2 to 3
    public static final class Placeholder {}
}
