/*
 * Static helpers that each work on their own input. One calls a listener held in an
 * AtomicReference. One checks a frame header read forward from a BitReader and verifies its CRC-8.
 * One collects parsed signal protos from a database table, and one parses a proto from a stream
 * and then wraps it. The rest wrap an executor and escape a byte string. matchesFrameHeader calls
 * frameSizeForMode partway through, and both advance the same reader, so the order of reads
 * decides where every later header field is found.
 */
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
 * Library statics that the shrunk build had merged into SignalStore (ads offline-signal and
 * listener helpers, a FLAC frame-header check, protobuf/Tink/Guava helpers). No app code calls
 * them and their library types are not served, so this file stays outside the build.
 */
public final class SignalStoreLibrary {
    public static final BufferPool lock = new BufferPool(0);

    /**
     * An empty reference is a no-op. Listener exceptions are logged rather than propagated.
     */
    public static void invokeListener(AtomicReference atomicReference, ResultListener resultListener) {
        // The reference is read once, and the listener gets that value even if the reference
        // changes meanwhile.
        Object object = atomicReference.get();
        if (object == null) {
            return;
        }
        try {
            // Never runs; it only gives the RemoteException handler below a throwing path.
            if (false) {
                throw (RemoteException) null;
            }
            // Only NullPointerException and RemoteException are caught and logged. Any other
            // exception from notifyListener reaches the caller.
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
        // The 32 bits split as follows: bits 16 to 31 hold the sync code with the block-strategy
        // flag, 12 to 15 the block-size key, 8 to 11 the sample-rate key, 4 to 7 the channel key,
        // 1 to 3 the sample-size key and bit 0 the reserved bit.
        long header = bitReader.readUnsignedInt();
        // The value is read as an unsigned number into a long, so the shifts below see no sign
        // bits.
        long syncBits = header >>> 16;
        // The compared upper 16 bits include the lowest one, which is also read below as the
        // variable-block-size flag.
        if (syncBits != n) {
            return false;
        }
        // A set flag means the coded number below is already a sample number. A clear flag means
        // it counts frames.
        boolean variableBlockSize = (syncBits & 1L) == 1L;
        long blockSizeBits = header >> 12;
        long sampleRateBits = header >> 8;
        long sampleSizeBits = header >> 1;
        long reservedBit = header & 1L;
        // For a two-channel stream, keys 1, 8, 9 and 10 pass. Key 0 fails because it means one
        // channel.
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
                        // A malformed coded number throws NumberFormatException. The labeled break
                        // then leaves numberRead false, and the method returns false.
                        number = bitReader.readVariableLong();
                    } catch (NumberFormatException e) {
                        break readNumber;
                    }
                    // In fixed-block mode the coded number is a frame index, so it is scaled to a
                    // sample number. For example, frame 3 with a maxBlockSize of 4096 gives 12288.
                    frameOutput.sampleNumber = !variableBlockSize ? number * frameHeaderInfo.maxBlockSize : number;
                    numberRead = true;
                }
                // frameOutput.sampleNumber is written before the remaining checks, so a header
                // rejected later can still leave a value there.
                if (numberRead) {
                    // This has to run before the sample-rate bytes: modes 6 and 7 read their extra
                    // bytes from the current position.
                    int blockSize = SignalStore.frameSizeForMode((int)(blockSizeBits & 0xFL), bitReader);
                    // The frame is rejected on -1 from mode 0 or on a size above the stream's
                    // maxBlockSize. For example, mode 15 gives 32768, which a maxBlockSize of 4096
                    // refuses.
                    if (blockSize != -1 && blockSize <= frameHeaderInfo.maxBlockSize) {
                        int sampleRate = frameHeaderInfo.sampleRate;
                        // The stream's sampleRate is the value that keys 12 to 14 compare against.
                        int sampleRateKey = (int)(sampleRateBits & 0xFL);
                        // Key 0 means the rate comes from the stream info, and nothing more is
                        // checked.
                        if (sampleRateKey != 0) {
                            // Keys 1 to 11 carry no number to compare, so they must equal the key
                            // stored for the stream.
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
                                // Keys 13 and 14 read two bytes. For example, key 13 with 44100
                                // matches a stream rate of 44100 directly.
                                int rate = bitReader.readUnsignedShort();
                                if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        // The CRC byte comes after the coded number and after up to four extra
                        // block-size and sample-rate bytes, so its position varies from header to
                        // header.
                        int crc = bitReader.readUnsignedByte();
                        int endPosition = bitReader.position;
                        byte[] byArray = bitReader.data;
                        // The CRC covers every header byte from the start up to the CRC byte
                        // itself, excluding that byte.
                        int last = endPosition - 1;
                        int computed = 0;
                        // startPosition is reused as the index and ends at last. computed starts
                        // at 0, and each step looks up the table at computed XOR the next byte
                        // masked to 0 to 255.
                        for (; startPosition < last; startPosition++) {
                            computed = Crc8Table.table[computed ^ byArray[startPosition] & 0xFF];
                        }
                        int version = Crc8Table.version;
                        // Only an exact CRC match returns true. Every failed check above falls
                        // through to false.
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
     * Rows whose blob fails to parse are logged and skipped, not removed. There is no ORDER BY, so
     * the order is whatever SQLite returns.
     */
    public static ArrayList readAllSignals(SQLiteDatabase sQLiteDatabase) {
        // An empty table gives an empty list, never null.
        ArrayList arrayList = new ArrayList();
        // Reads only the serialized_proto_data column of offline_signal_contents, with no filter.
        Cursor cursor = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing. The
            // index is looked up again for every row.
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
     * Mode 0 gives -1. Mode 6 gives 1 to 256 and mode 7 gives 1 to 65536, each consuming extra
     * bytes. Mode 3 gives 1152, and mode 12 gives 256 << 4 = 4096.
     */
    public static int frameSizeForMode(int mode, BitReader bitReader) {
        // Modes 2 to 5 double from 576: 576, 1152, 2304 and 4608. Modes 8 to 15 double from 256 up
        // to 256 << 7 = 32768.
        switch (mode) {
            case 1: return 192;
            case 2:
            case 3:
            case 4:
            case 5: return 576 << (mode - 2);
            // The read value is the size minus one, so 0 means 1 and 255 means 256.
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
     * The stream is closed even when parsing throws. Wrapping happens after the close, so it must
     * not touch the stream.
     */
    public static SignalProtoWrapper readProtoFromStream(InputStreamHolder inputStreamHolder) throws IOException, GeneralSecurityException {
        CodedInputStream message;
        try {
            // If close in the finally block throws, its exception replaces any exception from
            // parse.
            message = CodedInputStream.parse((InputStream)inputStreamHolder.stream, RegistryHolder.DEFAULT);
        }
        finally {
            ((InputStream)inputStreamHolder.stream).close();
        }
        return SignalProtoWrapper.wrap(message);
    }

    public void apply(float new_level, float new_info, ValueCallback mix0) {
        throw null;
    }

    @Override
    public Object createHelper() {
        // Returns a new CallHelper on every call, and nothing is cached.
        return new CallHelper();
    }

    /**
     * o must be a LoadingAdBinding, or the cast throws ClassCastException.
     */
    @Override
    public void notifyListener(Object o) {
        ((LoadingAdBinding) o).handleSignal();
    }

    public static Executor wrapExecutor(Executor executor, ExecutorFunction executorFunction) {
        // Fails fast with a NullPointerException on a null executor.
        executor.getClass();
        // The direct executor is returned unwrapped, so the function is not applied to it.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        // Every other executor is wrapped together with the function. executorFunction itself is
        // not null-checked here.
        return new ExecutorWrapper(executor, executorFunction);
    }

    /**
     * Escapes quotes, the backslash and the C control escapes; other bytes outside 32 to 126 are
     * written as octal.
     */
    public static String escapeBytes(ByteString bytes) {
        // The capacity is only a starting size, and escapes grow the builder past bytes.size() as
        // needed.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // byteAt values are compared as ints: 34 is the double quote, 39 the single quote and
            // 92 the backslash.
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
                                // Printable ASCII from 32 to 126 breaks out to the shared append
                                // below unchanged.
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
            // Reached for printable bytes as they are and for the last octal digit. For example,
            // byte 127 ends as \177.
            sb.append((char) j);
        }
        return sb.toString();
    }
}
