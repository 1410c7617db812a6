/*
 * kindDefault treats target as a RecordController and, while holding that controller's monitor,
 * gets a store from its storeProvider and writes the sourceProvider's label with the current time.
 * It returns null.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import app.records.RecordController;
import app.records.RecordStore;
import com.app.equalizer.service.SongServices;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.SoundBooster;

import java.util.concurrent.Callable;

/**
 * Library internals that R8 merged into BoosterPreset30Task, kept verbatim outside the build
 * because they use library-private or unserved members (a Firebase heart-beat store over the
 * shrunk RecordController/RecordStore); no job reaches them. BoosterPreset30Task no longer
 * runs this kind.
 */
final class BoosterPreset30TaskLibrary {
    public final Object target;

    Object kindDefault() {
        RecordController instance1 = (RecordController) this.target;
        Object monitor = instance1;


        // Locking the controller keeps concurrent calls from interleaving their store and
        // source lookups with the write.
        synchronized (monitor) {
            // A store is requested from the provider on every call; none is cached here.
            RecordStore store = instance1.storeProvider.get();
            // The time is taken inside the lock, so stored timestamps follow the order in
            // which callers acquired it.
            long millis = System.currentTimeMillis();

            // If either provider or the write throws, nothing more runs and the lock is released
            // as the exception leaves the block.
            store.store(instance1.sourceProvider.get().getLabel(), millis);
            return null;
        }
    }
}
