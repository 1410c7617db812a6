package app.imageload;

import helpers.ImageViewHelper;

import java.io.File;

import resources.DecodedResource;

/**
 * Holds one File. getSize reports 1 and recycle frees nothing, because no decoded data is kept.
 */
public final class FileResource implements DecodedResource {
    public final Object file;

    public FileResource(File file) {
        ImageViewHelper.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
