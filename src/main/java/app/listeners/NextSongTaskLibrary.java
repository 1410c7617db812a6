/*
 * Resets Firebase Remote Config state held by a FirebaseBundle passed as target. Its fetched,
 * activated and default config maps are cleared, then the persisted metadata preferences are wiped
 * while holding the metadata client's lock. The method returns null, the same result NextSongTask
 * returns.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import binding.AudioBinding;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import config.FirebaseBundle;
import kotlin.jvm.internal.Intrinsics;
import preset.SongItem;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Library internals that R8 merged into NextSongTask, kept verbatim outside the build because
 * they use library-private or unserved members (Remote Config's FirebaseBundle maps and
 * ConfigMetadataClient lock); no job reaches them. NextSongTask no longer runs this kind.
 */
final class NextSongTaskLibrary {
    public final Object target;

    /**
     * target must be a FirebaseBundle. Any other type throws ClassCastException at this cast,
     * before any map is cleared.
     */
    Object kindDefault() {
        FirebaseBundle firebaseBundle = (FirebaseBundle) this.target;
        // All three in-memory config maps are emptied before the stored metadata is
        // cleared.
        firebaseBundle.fetchedConfigs.clear();
        firebaseBundle.activatedConfigs.clear();
        firebaseBundle.defaultConfigs.clear();
        ConfigMetadataClient metadataClient = firebaseBundle.metadataClient;
        // The stored metadata is cleared under frcInfoLock. commit writes synchronously,
        // so the prefs are empty once call returns.
        synchronized (metadataClient.frcInfoLock) {
            // clear on the editor removes every key stored in frcMetadata, not only the config
            // values.
            metadataClient.frcMetadata.edit().clear().commit();
            return null;
        }
    }
}
