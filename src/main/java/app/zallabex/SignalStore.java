/*
 * Backs two kinds of storage plus a set of stateless helpers. Request statistics are named rows of
 * offline_signal_statistics, which insertStatistic must create before the counters can change, and
 * queryStatistic turns a small int index into the row name that the readers use.
 * offline_signal_contents holds one proto blob per timestamp. Every equalizer method first builds
 * the shared Room database EqualizerDatabase.instance if it is still null and then makes a single
 * DAO call, so whichever runs first fixes the Context it is built on. isInstantApp2 caches a flag
 * per application context in two static fields under the class lock.
 */
package app.zallabex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.models.EqModel;
import com.app.equalizer.models.EqPresetModel;
import com.google.android.gms.common.util.PlatformVersion;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's equalizer preset storage (the Room database "equalizer_fx"), merged with a few small
 * static helpers: offline-signal statistics and contents, frame sizes and hashing.
 */
public class SignalStore {
    public static final SignalStore INSTANCE = new SignalStore();
    /**
     * Cache key and value for isInstantApp2; they are read and written only together, under the
     * SignalStore.class lock.
     */
    public static Context cachedAppContext;
    public static Boolean cachedInstantAppFlag;

    /**
     * When completed is false, only total_requests is bumped. When it is true, completed_requests
     * is always bumped, and failed_requests is bumped as well when successful is false; for
     * example, (true, false) adds 1 to both completed_requests and failed_requests and leaves
     * total_requests unchanged.
     */
    public static void incrementRequestStats(SQLiteDatabase sQLiteDatabase, boolean successful, boolean completed) {
        String string;
        if (!completed) {
            string = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests");
        } else {
            sQLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
            // A successful completion ends here, so failed_requests keeps its value.
            if (successful) {
                return;
            }
            string = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests");
        }
        sQLiteDatabase.execSQL(string);
    }

    /**
     * Creates a counter row starting at 0; until it exists, the UPDATE statements in
     * incrementRequestStats and resetStatistic match no row and change nothing.
     */
    public static void insertStatistic(SQLiteDatabase sQLiteDatabase, String string) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", string);
        contentValues.put("value", 0);
        sQLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * Index 2 selects last_successful_request_time, read as a long; the result is 0 when that row
     * is absent, and the cursor is closed on both paths.
     */
    public static long readLastSuccessTime(SQLiteDatabase sQLiteDatabase) {
        long l = 0L;
        Cursor cursor = queryStatistic(sQLiteDatabase, 2);
        if (cursor.getCount() > 0) {
            // Moves onto the first row; if several rows share the name, only that one is read.
            cursor.moveToNext();
            l = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return l;
    }

    public static int readStatisticValue(SQLiteDatabase sQLiteDatabase, int n) {
        int n2 = 0;
        // Index 2 is refused without a query, because that row holds a time that
        // readLastSuccessTime reads as a long.
        if (n == 2) {
            return 0;
        }
        Cursor cursor = queryStatistic(sQLiteDatabase, n);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            n2 = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return n2;
    }

    /**
     * Puts the named counter back to 0, passing the name as a bound argument rather than
     * formatting it into the SQL.
     */
    public static void resetStatistic(SQLiteDatabase sQLiteDatabase, String string) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", 0);
        sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{string});
    }

    // Header bytes, pre-skip in nanoseconds and an 80 ms seek pre-roll.
    public static ArrayList buildFrameParts(byte[] bArr) {
        // Little-endian 16-bit value from bytes 10 and 11, so the array needs at least 12 bytes;
        // for example, bytes 0x38, 0x01 give 312.
        int n = bArr[10] & 0xFF | (bArr[11] & 0xFF) << 8;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        // Sample count at 48000 per second turned into nanoseconds; the long multiply comes before
        // the divide, so 312 gives 312 * 1e9 / 48000 = 6,500,000 ns, and even 65535 cannot
        // overflow.
        long l = (long)n * 1000000000L / 48000L;
        // Written in native byte order, so any reader must decode it in the same order.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(l).array());
        // 80,000,000 ns is the 80 ms pre-roll.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * If the build below throws, the trace is printed and instance stays null, so checkNotNull
     * then throws instead of a lookup running; the same lazy build opens every equalizer method
     * here.
     */
    public EqModel getPresetById(Context context, int id) {
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                // A schema version with no migration drops and recreates the tables, which loses
                // stored presets.
                builder.fallbackToDestructiveMigration();
                // Lets these synchronous DAO calls run on the main thread without Room's thread
                // check throwing.
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().getById(id);
    }

    /**
     * Maps 0 to failed_requests, 1 to total_requests, 2 to last_successful_request_time, and any
     * other value, such as 3 or -1, to completed_requests. The caller owns the returned cursor and
     * must close it.
     */
    public static Cursor queryStatistic(SQLiteDatabase sQLiteDatabase, int n) {
        String[] stringArray = new String[]{"value"};
        String[] stringArray2 = new String[1];
        stringArray2[0] = n != 0 ? (n != 1 ? (n != 2 ? "completed_requests" : "last_successful_request_time") : "total_requests") : "failed_requests";
        return sQLiteDatabase.query("offline_signal_statistics", stringArray, "statistic_name = ?", stringArray2, null, null, null);
    }

    public static boolean isInstantApp2(Context context) {
        synchronized (SignalStore.class) {
            Context context2 = context.getApplicationContext();
            Boolean bl;
            // A hit needs both fields set and the very same application context object (==), so a
            // different context forces a fresh check.
            if (cachedAppContext != null && (bl = cachedInstantAppFlag) != null && cachedAppContext == context2) {
                return bl.booleanValue();
            }
            // Cleared first so that, if the lookup below throws, the next call recomputes instead
            // of returning an old flag.
            cachedInstantAppFlag = null;
            // API 26 and above ask PackageManager directly. Older versions count the process as
            // instant only when the runtime class loads from the passed context's class loader.
            if (PlatformVersion.isAtLeastO()) {
                cachedInstantAppFlag = context2.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantAppFlag = true;
                } catch (ClassNotFoundException classNotFoundException) {
                    cachedInstantAppFlag = false;
                }
            }
            cachedAppContext = context2;
            return cachedInstantAppFlag.booleanValue();
        }
    }

    /**
     * Overwrites every row with this timestamp; only when none matched is a new row inserted, so a
     * first call for 1000 inserts and a second call replaces that blob.
     */
    public static void upsertSignalContent(SQLiteDatabase sQLiteDatabase, long l, byte[] byArray) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", l);
        contentValues.put("serialized_proto_data", byArray);
        if (sQLiteDatabase.update("offline_signal_contents", contentValues, "timestamp = ?", new String[]{String.valueOf(l)}) == 0) {
            sQLiteDatabase.insert("offline_signal_contents", null, contentValues);
        }
    }

    /**
     * The whole lookup sits in an outer try, so any failure, including a failed build or the null
     * check, prints a trace and returns the empty list created here instead of throwing.
     */
    public List getAllPresets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<EqPresetModel> presets = new ArrayList<>();

        try {
            if (EqualizerDatabase.instance == null) {
                try {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
            Intrinsics.checkNotNull(equalizerDatabase);
            presets = equalizerDatabase.getEqPresetModelDao().getAll();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return presets;
    }

    /**
     * Fails through checkNotNull when the database could not be built; otherwise it returns the
     * DAO's id unchanged.
     */
    public int getPresetIdForAlbum(Context context, String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().getPresetIdForAlbum(albumName);
    }
    /**
     * Returns nothing: the value from getPresetIdForArtist is dropped, so a caller gets only the
     * lazy build and the query.
     */
    public void lookUpPresetIdForArtist(Context context, String artistName) {
        Intrinsics.checkNotNullParameter(artistName, "artistName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        equalizerDatabase.getEqModelDao().getPresetIdForArtist(artistName);
    }

    /**
     * Both the database and the preset pass through checkNotNull, so a missing default row throws
     * rather than returning null.
     */
    public EqPresetModel getDefaultPreset(Context context) {
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        EqPresetModel eqPresetModel = equalizerDatabase.getEqPresetModelDao().getDefault();
        Intrinsics.checkNotNull(eqPresetModel);
        return eqPresetModel;
    }

    /**
     * Both arguments are checked before the database is touched, so a null name throws even when
     * the database was never built.
     */
    public int findPresetIdByName(Context context, String presetName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(presetName, "presetName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();

                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqPresetModelDao().findIdByName(presetName);
    }

    /**
     * Same lazy build and null check as the other lookups; the track's preset id comes straight
     * from the DAO.
     */
    public int getPresetIdForTrack(Context context, String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().getPresetIdForTrack(trackId);
    }

    /**
     * Passes the DAO's insert result back unchanged.
     */
    public Long insertPreset(Context context, EqPresetModel eqPresetModel) {
        Intrinsics.checkNotNullParameter(eqPresetModel, "eqPresetModel");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqPresetModelDao().insert(eqPresetModel);
    }

    /**
     * Maps 0 through 13 to n + 1 and everything else to 0, so 13 gives 14 while 14 and -1 both
     * give 0.
     */
    public static int plusOne(int n) {
        switch (n) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            case 6: {
                return 7;
            }
            case 7: {
                return 8;
            }
            case 8: {
                return 9;
            }
            case 9: {
                return 10;
            }
            case 10: {
                return 11;
            }
            case 11: {
                return 12;
            }
            case 12: {
                return 13;
            }
            case 13: {
                return 14;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * The same reference, including two nulls, gives true. A null a with a non-null b gives false.
     * Otherwise a.equals(b) decides, so ("x", "x") is true and ("x", null) depends on a's equals.
     */
    public static boolean equalsNullSafe(Object a, String b) {
        boolean eq = false;
        if (a != b) {
            if (a == null) return eq;
            if (!a.equals(b)) return false;
        }
        return true;
    }

    // Packet duration in microseconds from the TOC byte and, for code 3, the frame count byte.
    public static long decodeTocDuration(byte b, byte b2) {
        int toc = b & 0xFF;
        // The low two bits give the frame count: 0 means one frame, 1 or 2 mean two, and 3 takes
        // the count from the low six bits of b2 (0 to 63); b2 is read only in that case.
        int frameCode = toc & 0x03;

        int frames = switch (frameCode) {
            case 0  -> 1;
            case 1, 2 -> 2;
            default -> b2 & 0x3F;
        };

        // The top five bits (0 to 31) choose the frame length. From 16 up it is 2500 µs shifted by
        // the size bits (2500 to 20000). From 12 to 15 only the low size bit counts (10000 or
        // 20000). Below 12, size bits 0 to 2 give 10000, 20000 or 40000, and 3 gives 60000.
        int config = toc >> 3;
        int sizeBits = config & 0x03;
        int frameDurationUs = config >= 16 ? 2500 << sizeBits
                : config >= 12 ? 10000 << (sizeBits & 0x01)
                : sizeBits == 3 ? 60000 : 10000 << sizeBits;

        // For example, TOC 0xFC gives code 0, one frame, config 31 and size bits 3, which is 20000
        // µs. TOC 0x03 with b2 0x05 gives 5 frames of 10000, which is 50000 µs.
        return (long) frames * frameDurationUs;
    }

    /**
     * The class has no instance fields, so no constructor has state to set; data lives in statics
     * or comes in as arguments.
     */
    public SignalStore() {
    }

    public SignalStore(int i) {
    }

    public SignalStore(Object o) {
    }

    /**
     * A null provider lets the default provider list pick the algorithm; otherwise only the given
     * provider is asked. An unsupported name throws NoSuchAlgorithmException, and the caller must
     * cast the Object result.
     */
    public Object createKeyPairGenerator(String string, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(string);
        }
        return KeyPairGenerator.getInstance(string, provider);
    }

    /**
     * Each call returns a new, empty ArrayDeque, which rejects null elements.
     */
    public Object createQueue() {
        return new ArrayDeque<>();
    }

    /**
     * Adds up the element hashes, with null counting as 0, as the Set.hashCode contract requires;
     * int overflow wraps. An empty set gives 0, and {1, 2} of Integers gives 3.
     */
    public static int hashSet(Set set) {
        int n = 0;
        for (Object e : set) n += e != null ? e.hashCode() : 0;
        return n;
    }

}
