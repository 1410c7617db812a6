/*
 * Passes a set of table names to the observer wrappers registered in the owner's tracker, skipping
 * every observer that is a TableObserver.ClientObserver. The whole walk over observerMap runs
 * under that map's lock. DispatchRunnable's kind 0 takes the same lock to look up a wrapper, so
 * for one tracker the two never interleave.
 */
package app.tasks;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TableNotifyRunnable implements Runnable {
    public final TableObserver owner;
    public final String[] tables;

    public TableNotifyRunnable(TableObserver tableObserver, String[] tableNames) {
        this.owner = tableObserver;
        this.tables = tableNames;
    }

    @Override
    public final void run() {
        TableObserver tableObserver = this.owner;
        String[] tableNames = this.tables;
        Intrinsics.checkNotNullParameter(tableObserver, "this$0");
        Intrinsics.checkNotNullParameter(tableNames, "$tables");
        Tracker tracker = tableObserver.tracker;
        // Every wrapper receives this copy, not the array held in the tables field.
        String[] tables = Arrays.copyOf(tableNames, tableNames.length);
        tracker.getClass();
        Intrinsics.checkNotNullParameter(tables, "tables");
        synchronized (tracker.observerMap) {
            Iterator<Map.Entry<Tracker.Observer, Tracker.ObserverWrapper>> it = tracker.observerMap.iterator();
            while (true) {
                // The iterator is cast to p.b_2.e_2 on each pass, so an iterator of another type
                // fails with ClassCastException.
                p.b_2.e_2 entries = (p.b_2.e_2) it;
                if (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                    Tracker.Observer observer = (Tracker.Observer) entry.getKey();
                    Tracker.ObserverWrapper observerWrapper = (Tracker.ObserverWrapper) entry.getValue();
                    observer.getClass();
                    // The owner's own observer is skipped.
                    if (!(observer instanceof TableObserver.ClientObserver)) {
                        observerWrapper.notifyTables(tables);
                    }
                } else {
                    Unit unit = Unit.INSTANCE;
                    return;
                }
            }
        }
    }
}
