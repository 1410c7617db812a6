/*
 * Holds a non-null File as a Glide resource whose resource class is the file's runtime class.
 */
package app.imageload;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;


public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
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
        // Reports a fixed size of 1 regardless of the file.
        return 1;
    }

    /**
     * Nothing to release; the file is left untouched.
     */
    @Override
    public final void recycle() {
    }
}
