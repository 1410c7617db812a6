package app.imageload;

import decoding.DataDecoder;
import decoding.DecodeOptions;

import java.io.File;

import resources.DecodedResource;

/**
 * Wraps the File as it is; the size arguments and options are ignored.
 */
public final class FileDecoder implements DataDecoder {
    @Override
    public final DecodedResource decode(Object source, int i, int i2, DecodeOptions options) {
        File file = (File) source;
        return new FileResource(file);
    }

    /**
     * Accepts every source without inspection; a non-File source then fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean canHandle(Object source, DecodeOptions options) {
        File file = (File) source;
        return true;
    }
}
