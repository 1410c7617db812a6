/*
 * Version-independent holder for content an input method commits: a content URI, its description
 * and an optional link URI. On API 25 (N_MR1) and later it wraps the framework InputContentInfo,
 * which can request permission. Below that it stores the three values itself. There,
 * requestPermission does nothing and getInputContentInfo returns null.
 */
package ixvenix;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    /**
     * The common surface both implementations provide; callers use impl only through it.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInputContentInfo();
    }

    /**
     * Chosen once at construction and never replaced.
     */
    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing API 25 implementation directly, with no version check.
     */
    public InputContentInfoCompat(InputContentInfoApi25 impl) {
        this.impl = impl;
    }


    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo mObject;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Casts the argument, so anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public final void requestPermission() {
            // The framework call requests temporary read access to the content URI.
            mObject.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        public final Object getInputContentInfo() {
            return mObject;
        }
    }

    /**
     * Used below API 25; it holds the three values as given.
     */
    public static final class InputContentInfoBase implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final void requestPermission() {}

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Object getInputContentInfo() {
            // Callers must accept null here; ContentCommitter reads this only on API 25 and later.
            return null;
        }
    }
}
