/*
 * Decodes a File source by wrapping that same file in a FileResource; the requested size and
 * options are ignored.
 */
package app.imageload;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;


public final class FileDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        File file = (File) source;
        // Accepts every File; any other source fails the cast above first.
        return true;
    }
}
