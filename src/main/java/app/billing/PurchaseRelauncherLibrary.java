/*
 * Runs two callbacks over one untyped payload. apply reads a cursor and fills the payload map with
 * one set of string pairs per row id. g maps a finished x7.i_2 task to a Boolean and logs whether
 * a Crashlytics report was enqueued. On success it also tries to delete the report's file.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import da.f0_2;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import t5.w_2;

/**
 * Library internals that R8 merged into PurchaseRelauncher, kept verbatim outside the build
 * because they use library-private or unserved members (a transport Room-cursor lambda over
 * t5.w_2, a Crashlytics report callback over shrunk x7/da/aa classes); no job reaches them.
 * PurchaseRelauncher now implements AcknowledgePurchaseResponseListener only.
 */
final class PurchaseRelauncherLibrary {
    /**
     * A Map is expected for apply and a Context for relaunchApp.
     */
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.payload;
        Cursor cursor = (Cursor) obj;
        // Groups rows by the long id in column 0. A set is created the first time an id is seen,
        // and column 1 and column 2 are added as a pair.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The id is boxed with Long.valueOf for both the lookup and the insert, so equal ids
            // reach the same set. For example, rows (7,"a","b") and (7,"c","d") leave one key 7
            // whose set holds both pairs.
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new w_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final Object g(x7.i_2 task) {
        boolean enqueued;
        // Returns true whenever enqueueing succeeded, even if the report file could not be deleted
        // afterwards. A failed deletion is only logged.
        if (task.n()) {
            // j() is read only after n() returns true. The else branch instead passes i() as the
            // throwable of its warning.
            f0_2 report = (f0_2) task.j();
            aa.e_2 logger = aa.e_2.x;
            StringBuilder enqueuedMessage = android.support.v4.media.b_2.b("Crashlytics report successfully enqueued to DataTransport: ");
            enqueuedMessage.append(report.c());
            logger.e(enqueuedMessage.toString());
            File reportFile = report.b();
            if (reportFile.delete()) {
                StringBuilder deletedMessage = android.support.v4.media.b_2.b("Deleted report file: ");
                deletedMessage.append(reportFile.getPath());
                logger.e(deletedMessage.toString());
            } else {
                StringBuilder failedMessage = android.support.v4.media.b_2.b("Crashlytics could not delete report file: ");
                failedMessage.append(reportFile.getPath());
                logger.j(failedMessage.toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }
}
