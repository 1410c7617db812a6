/*
 * Turns content committed by an input method into a receive-content payload for one view. On API
 * 25 and later, when flag bit 1 is set, it first requests permission for the content. It then adds
 * the framework content object to a copy of the extras. The content URI and description are
 * wrapped in a ClipData, and a payload with source 2, the link URI and the extras is built. A null
 * result from ViewHelper counts as success.
 */
package ixvenix;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import viewcompat.ContentPayload;
import viewcompat.ViewHelper;

public final class ContentCommitter implements CommitContentListener {
    public final View view;

    public ContentCommitter(View view) {
        this.view = view;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View view = this.view;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request rejects the commit before any payload is built.
                return false;
            }
            Parcelable inputContentInfoRef = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copied so the added key does not change the caller's bundle.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoRef);
        }

        ClipData clip = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        // API 31 and later get Builder31, older levels the legacy builder; both receive the same
        // clip, source, link and extras.
        ContentPayload.Builder payload = sdkInt >= 31 ?
                new ContentPayload.Builder31(clip, 2) :
                new ContentPayload.LegacyBuilder(clip, 2);
        payload.setLinkUri(inputContentInfo.impl.getLinkUri());
        payload.setExtras(opts);

        return ViewHelper.performReceiveContent(view, payload.build()) == null;
    }
}
