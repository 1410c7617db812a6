package app.zallabex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.app.equalizer.db.EqualizerDatabase;

import streams.InputStreamHolder;

import app.support2.BufferPool;
import app.support2.BitReader;
import app.support2.ByteString;
import app.support2.CodedInputStream;
import app.support2.Crc8Table;
import app.support2.DirectExecutor;
import app.support2.ExecutorFunction;
import app.support2.ExecutorWrapper;
import app.support2.FrameHeaderInfo;
import app.support2.FrameOutput;
import app.support2.InvalidProtocolBufferException;
import app.support2.Logger;
import app.support2.ZallaBexCallbacks;
import app.support2.RegistryHolder;
import app.support2.ResultListener;
import app.support2.SignalListener;
import app.support2.SignalProtoParser;
import app.support2.SignalProtoWrapper;

import runtime.Intrinsics;

import platform.BuildCheck;

import helpers.CallHelper;
import helpers.ServiceHelper;

import checks.DeviceCheck;

import callbacks.ValueCallback;

import roomdb.BaseRoomDatabase;

import binding.LoadingAdBinding;

import preset.EqModel;
import preset.EqPresetModel;

import storage.DatabaseFactory;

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
 * Process-wide singleton whose methods cover offline-signal statistics and contents, frame-header
 * parsing, equalizer storage and several small helper interfaces.
 */
public class SignalStore implements ZallaBexCallbacks, ServiceHelper, SignalListener, DeviceCheck {
    public static final SignalStore INSTANCE = new SignalStore();
    public static final BufferPool lock = new BufferPool(0);
    public static Context cachedAppContext;
    public static Boolean cachedInstantAppFlag;

    /**
     * Not completed adds 1 to total_requests only. Completed adds 1 to completed_requests, and
     * also to failed_requests when not successful. Rows that do not exist are left untouched.
     */
    public static void incrementRequestStats(SQLiteDatabase sQLiteDatabase, boolean successful, boolean completed) {
        String string;
        if (!completed) {
            string = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "total_requests");
        } else {
            sQLiteDatabase.execSQL(String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "completed_requests"));
            if (successful) {
                return;
            }
            string = String.format("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'", "failed_requests");
        }
        sQLiteDatabase.execSQL(string);
    }

    /**
     * Seeds a statistic row at 0; the increments and reads assume the row was created here first.
     */
    public static void insertStatistic(SQLiteDatabase sQLiteDatabase, String string) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("statistic_name", string);
        contentValues.put("value", 0);
        sQLiteDatabase.insert("offline_signal_statistics", null, contentValues);
    }

    /**
     * The time row is read as a long; a missing row yields 0.
     */
    public static long readLastSuccessTime(SQLiteDatabase sQLiteDatabase) {
        long l = 0L;
        Cursor cursor = queryStatistic(sQLiteDatabase, 2);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            l = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return l;
    }

    /**
     * Slot 2 holds the long success time, so it is refused here and always reads as 0; any other
     * slot with no row also reads as 0.
     */
    public static int readStatisticValue(SQLiteDatabase sQLiteDatabase, int n) {
        int n2 = 0;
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
     * Sets an existing row back to 0; it does not create a missing row.
     */
    public static void resetStatistic(SQLiteDatabase sQLiteDatabase, String string) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("value", 0);
        sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = ?", new String[]{string});
    }

    // Header bytes, pre-skip in nanoseconds and an 80 ms seek pre-roll.
    public static ArrayList buildFrameParts(byte[] bArr) {
        // Pre-skip is a little-endian 16-bit count at bytes 10 and 11, so 0 to 65535.
        int n = bArr[10] & 0xFF | (bArr[11] & 0xFF) << 8;
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        // Converted at a fixed 48000 Hz, for example 312 samples gives 312 * 1e9 / 48000 =
        // 6,500,000 ns. The long cast matters because 65535 * 1e9 overflows an int.
        long l = (long)n * 1000000000L / 48000L;
        // Both longs are written in the device's native byte order, not the little-endian order of
        // the header.
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(l).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * An empty reference is a no-op. Listener exceptions are logged rather than propagated.
     */
    public static void invokeListener(AtomicReference atomicReference, ResultListener resultListener) {
        Object object = atomicReference.get();
        if (object == null) {
            return;
        }
        try {
            // Never runs; it only gives the RemoteException handler below a throwing path.
            if (false) {
                throw (RemoteException) null;
            }
            resultListener.notifyListener(object);
        }
        catch (NullPointerException nullPointerException) {
            Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", nullPointerException);
        }
        catch (RemoteException remoteException) {
            Logger.error("#007 Could not call remote method.", remoteException);
        }
    }

    // Validates a frame header against the stream info and checks its CRC-8.
    public static boolean matchesFrameHeader(BitReader bitReader, FrameHeaderInfo frameHeaderInfo, int n, FrameOutput frameOutput) {
        // The reader is not rewound on a false return, so a caller that scans for frames has to
        // restore the position itself.
        int startPosition = bitReader.position;
        long header = bitReader.readUnsignedInt();
        long syncBits = header >>> 16;
        // The compared upper 16 bits include the lowest one, which is also read below as the
        // variable-block-size flag.
        if (syncBits != n) {
            return false;
        }
        boolean variableBlockSize = (syncBits & 1L) == 1L;
        long blockSizeBits = header >> 12;
        long sampleRateBits = header >> 8;
        long sampleSizeBits = header >> 1;
        long reservedBit = header & 1L;
        int channelAssignment = (int)(header >> 4 & 0xFL);
        // Keys 0 to 7 mean key + 1 independent channels. Keys 8 to 10 are two-channel modes and
        // need a stereo stream. Keys 11 to 15 are rejected.
        if (channelAssignment <= 7 ? channelAssignment == frameHeaderInfo.channels - 1 : channelAssignment <= 10 && frameHeaderInfo.channels == 2) {
            int sampleSizeKey = (int)(sampleSizeBits & 7L);
            // Sample-size key 0 defers to the stream info; any other key must equal the stored
            // one. The reserved bit must be 0.
            if ((sampleSizeKey == 0 || sampleSizeKey == frameHeaderInfo.bitsPerSampleKey) && reservedBit != 1L) {
                boolean numberRead = false;
                readNumber: {
                    long number;
                    try {
                        number = bitReader.readVariableLong();
                    } catch (NumberFormatException e) {
                        break readNumber;
                    }
                    // In fixed-block mode the coded number is a frame index, so it is scaled to a
                    // sample number. For example, frame 3 with a maxBlockSize of 4096 gives 12288.
                    frameOutput.sampleNumber = !variableBlockSize ? number * frameHeaderInfo.maxBlockSize : number;
                    numberRead = true;
                }
                if (numberRead) {
                    // This has to run before the sample-rate bytes: modes 6 and 7 read their extra
                    // bytes from the current position.
                    int blockSize = SignalStore.frameSizeForMode((int)(blockSizeBits & 0xFL), bitReader);
                    if (blockSize != -1 && blockSize <= frameHeaderInfo.maxBlockSize) {
                        int sampleRate = frameHeaderInfo.sampleRate;
                        int sampleRateKey = (int)(sampleRateBits & 0xFL);
                        // Key 0 means the rate comes from the stream info, and nothing more is
                        // checked.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != frameHeaderInfo.sampleRateKey) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                // Key 12 gives the rate in kHz in one byte, key 13 in Hz in two
                                // bytes, and key 14 in tens of Hz, for example 4410 * 10 = 44100.
                                // Key 15 is rejected.
                                if (bitReader.readUnsignedByte() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int rate = bitReader.readUnsignedShort();
                                if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        int crc = bitReader.readUnsignedByte();
                        int endPosition = bitReader.position;
                        byte[] byArray = bitReader.data;
                        // The CRC covers every header byte from the start up to the CRC byte
                        // itself, excluding that byte.
                        int last = endPosition - 1;
                        int computed = 0;
                        for (; startPosition < last; startPosition++) {
                            computed = Crc8Table.table[computed ^ byArray[startPosition] & 0xFF];
                        }
                        int version = Crc8Table.version;
                        if (crc == computed) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The database is built lazily and shared through EqualizerDatabase.instance. If the build
     * fails the error is only printed, so the null check below throws.
     */
    public EqModel getPresetById(Context context, int i) {
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().getById(i);
    }

    /**
     * Slot numbers map to rows: 0 failed, 1 total, 2 last success time, and any other value to
     * completed.
     */
    public static Cursor queryStatistic(SQLiteDatabase sQLiteDatabase, int n) {
        String[] stringArray = new String[]{"value"};
        String[] stringArray2 = new String[1];
        stringArray2[0] = n != 0 ? (n != 1 ? (n != 2 ? "completed_requests" : "last_successful_request_time") : "total_requests") : "failed_requests";
        return sQLiteDatabase.query("offline_signal_statistics", stringArray, "statistic_name = ?", stringArray2, null, null, null);
    }

    /**
     * The cache is keyed on the identity of the application context; a different context
     * recomputes the flag. The class lock guards both cached fields.
     */
    public static boolean isInstantApp2(Context context) {
        synchronized (SignalStore.class) {
            Context context2 = context.getApplicationContext();
            Boolean bl;
            if (cachedAppContext != null && (bl = cachedInstantAppFlag) != null && cachedAppContext == context2) {
                return bl.booleanValue();
            }
            cachedInstantAppFlag = null;
            if (BuildCheck.supportsInstantApps()) {
                cachedInstantAppFlag = context2.getPackageManager().isInstantApp();
            } else {
                try {
                    // Fallback when the platform check fails: the flag is true only if this
                    // runtime class can be loaded.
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
     * Timestamp acts as the key: an existing row is overwritten, and a row is inserted only when
     * the update matched none.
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
     * Any failure, including a failed database build, is printed and yields an empty list instead
     * of throwing.
     */
    public List getAllPresets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<EqPresetModel> presets = new ArrayList<>();

        try {
            if (EqualizerDatabase.instance == null) {
                try {
                    Context context2 = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                    BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                    builder.configure();
                    builder.queryMode = 1;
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

    public int countTracksInAlbum(Context context, String string) {
        Intrinsics.checkNotNullParameter(string, "albumName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().countByAlbum(string);
    }
    public void deleteByArtist(Context context, String string) {
        Intrinsics.checkNotNullParameter(string, "artistName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        equalizerDatabase.getEqModelDao().deleteByArtist(string);
    }

    /**
     * Throws if the database cannot be built or no default preset is stored.
     */
    public EqPresetModel getDefaultPreset(Context context) {
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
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

    public int findPresetIdByName(Context context, String string) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(string, "presetName");
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;

                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqPresetModelDao().findIdByName(string);
    }

    public int getPresetIdForTrack(Context context, String string) {
        Intrinsics.checkNotNullParameter(string, "trackId");
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
                EqualizerDatabase.instance = (EqualizerDatabase) builder.build();
            }
            catch (Throwable th) {
                th.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        return equalizerDatabase.getEqModelDao().getPresetIdForTrack(string);
    }

    public Long insertPreset(Context context, EqPresetModel eqPresetModel) {
        Intrinsics.checkNotNullParameter(eqPresetModel, "eqPresetModel");
        if (EqualizerDatabase.instance == null) {
            try {
                Context context2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
                BaseRoomDatabase.Builder builder = DatabaseFactory.databaseBuilder(context2, EqualizerDatabase.class, "equalizer_fx");
                builder.configure();
                builder.queryMode = 1;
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
     * Rows whose blob fails to parse are logged and skipped, not removed. There is no ORDER BY, so
     * the order is whatever SQLite returns.
     */
    public static ArrayList readAllSignals(SQLiteDatabase sQLiteDatabase) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            byte[] byArray = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                arrayList.add(SignalProtoParser.parse(byArray));
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                Logger.log("Unable to deserialize proto from offline signals database:");
                Logger.log(invalidProtocolBufferException.getMessage());
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Keys 0 to 13 map to n + 1; 14, negatives and anything larger map to 0.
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
     * Mode 0 gives -1. Mode 6 gives 1 to 256 and mode 7 gives 1 to 65536, each consuming extra
     * bytes. Mode 3 gives 1152, and mode 12 gives 256 << 4 = 4096.
     */
    public static int frameSizeForMode(int mode, BitReader bitReader) {
        switch (mode) {
            case 1: return 192;
            case 2:
            case 3:
            case 4:
            case 5: return 576 << (mode - 2);
            case 6: return bitReader.readUnsignedByte() + 1;
            case 7: return bitReader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: return 256 << (mode - 8);
            default: return -1;
        }
    }

    /**
     * True for the same reference, which includes both being null. A null first argument with a
     * non-null second gives false.
     */
    public static boolean equalsNullSafe(Object a, String b) {
        boolean eq = false;
        if (a != b) {
            if (a == null) return eq;
            if (!a.equals(b)) return false;
        }
        return true;
    }

    /**
     * The stream is closed even when parsing throws. Wrapping happens after the close, so it must
     * not touch the stream.
     */
    public static SignalProtoWrapper readProtoFromStream(InputStreamHolder inputStreamHolder) throws IOException, GeneralSecurityException {
        CodedInputStream message;
        try {
            message = CodedInputStream.parse((InputStream)inputStreamHolder.stream, RegistryHolder.DEFAULT);
        }
        finally {
            ((InputStream)inputStreamHolder.stream).close();
        }
        return SignalProtoWrapper.wrap(message);
    }

    // Packet duration in microseconds from the TOC byte and, for code 3, the frame count byte.
    public static long decodeTocDuration(byte b, byte b2) {
        // Frame code 0 is one frame and codes 1 and 2 are two. Code 3 takes the count from the low
        // 6 bits of the second byte, which can be 0.
        int toc = b & 0xFF;
        int frameCode = toc & 0x03;

        int frames = switch (frameCode) {
            case 0  -> 1;
            case 1, 2 -> 2;
            default -> b2 & 0x3F;
        };

        int config = toc >> 3;
        int sizeBits = config & 0x03;
        // Config 16 and above gives 2.5, 5, 10 or 20 ms. Configs 12 to 15 give 10 or 20 ms, and
        // below 12 gives 10, 20, 40 or 60 ms. For example, TOC 0xFC is config 31, size 3 and code
        // 0, which gives 20000 us.
        int frameDurationUs = config >= 16 ? 2500 << sizeBits
                : config >= 12 ? 10000 << (sizeBits & 0x01)
                : sizeBits == 3 ? 60000 : 10000 << sizeBits;

        return (long) frames * frameDurationUs;
    }

    public SignalStore() {
    }

    public SignalStore(int i) {
    }

    public SignalStore(Object o) {
    }

    @Override
    public Object createKeyPairGenerator(String string, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        if (provider == null) {
            return KeyPairGenerator.getInstance(string);
        }
        return KeyPairGenerator.getInstance(string, provider);
    }

    public void apply(float new_level, float new_info, ValueCallback mix0) {
        throw null;
    }

    @Override
    public Object createHelper() {
        return new CallHelper();
    }

    @Override
    public void notifyListener(Object o) {
        ((LoadingAdBinding) o).handleSignal();
    }

    @Override
    public Object createQueue() {
        return new ArrayDeque<>();
    }

    public static Executor wrapExecutor(Executor executor, ExecutorFunction executorFunction) {
        // Fails fast with a NullPointerException on a null executor.
        executor.getClass();
        // The direct executor is returned unwrapped, so the function is not applied to it.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new ExecutorWrapper(executor, executorFunction);
    }

    /**
     * This is the sum of element hashes with nulls counted as 0. Int overflow wraps, matching the
     * Set.hashCode contract.
     */
    public static int hashSet(Set set) {
        int n = 0;
        for (Object e : set) n += e != null ? e.hashCode() : 0;
        return n;
    }

    /**
     * Escapes quotes, the backslash and the C control escapes; other bytes outside 32 to 126 are
     * written as octal.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int j = bytes.byteAt(i);
            if (j != 34) {
                if (j != 39) {
                    if (j != 92) {
                        switch (j) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                if (j >= 32 && j <= 126) {
                                    break;
                                }
                                // non-printable bytes become three-digit octal escapes
                                sb.append('\\');
                                // The masks keep only the low 8 bits, so a negative byte such as
                                // -1 still becomes \377.
                                sb.append((char) (((j >>> 6) & 3) + 48));
                                sb.append((char) (((j >>> 3) & 7) + 48));
                                // The last digit is stored in j and appended by the shared append
                                // after the switch.
                                j = (j & 7) + 48;
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                        continue;
                    }
                } else {
                    sb.append("\\'");
                    continue;
                }
            } else {
                sb.append("\\\"");
                continue;
            }
            sb.append((char) j);
        }
        return sb.toString();
    }
}
