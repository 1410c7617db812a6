/*
 * Looks up the FirebaseAnalytics instance for the given context on every call and sends the event
 * under that name.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a named event, with no parameters, to the app's analytics. */
object Analytics {
    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }
}
