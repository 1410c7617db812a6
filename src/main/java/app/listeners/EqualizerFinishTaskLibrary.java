/*
 * Takes a one-shot snapshot of a marked map. Under the slot's lock it copies the current map only
 * while the mark is set, then clears the mark and hands the read-only copy on outside the locks. A
 * second call made before the mark is raised again only clears the b reference and returns null.
 */
package app.listeners;

import com.app.equalizer.ui.ActivityEqualizer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Library internals that R8 merged into EqualizerFinishTask, kept verbatim outside the build because
 * they use library-private or unserved members (a Crashlytics keys/metadata serializer over
 * shrunk ea.h_2/ea.b_2); no job reaches them. EqualizerFinishTask no longer runs this kind.
 */
final class EqualizerFinishTaskLibrary {
    Object kindDefault(Object payload) {
        ea.h_2.a_2 slot = (ea.h_2.a_2) payload;
        // Cleared before the snapshot is taken.
        slot.b.set(null);
        Map snapshot;
        // copy the marked entries under lock, then clear the mark
        synchronized (slot) {
            // When the mark is clear, snapshot stays null and no call is made below.
            if (slot.a.isMarked()) {
                ea.b_2 current = slot.a.getReference();
                // The copy is taken under current's own lock as well as the slot's, so the
                // mark and the copy change together.
                synchronized (current) {
                    snapshot = Collections.unmodifiableMap(new HashMap<>(current.a));
                }
                AtomicMarkableReference<ea.b_2> markable = slot.a;
                // set keeps the same reference and clears only the mark, so the next call skips
                // the copy unless the mark is raised again.
                markable.set(markable.getReference(), false);
            } else {
                snapshot = null;
            }
        }
        // The call happens outside both locks, and only when the mark was set.
        if (snapshot != null) {
            ea.h_2 owner = slot.this$0;
            // The receiver gets an unmodifiable copy, so later changes to current.a do not show up
            // in it.
            owner.a.e(owner.c, snapshot, slot.c);
        }
        return null;
    }
}
