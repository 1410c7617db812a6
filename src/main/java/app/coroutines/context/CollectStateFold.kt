package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Updates each [ThreadContextElement] of the context and records it, together with
 * its old value, in [ThreadState].
 */
internal val collectState = fun (state: ThreadState, element: CoroutineContext.Element) = state.apply {
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(context)
        // Index advances only for thread elements, which keeps values and elements paired in fold
        // order.
        values[index] = oldValue
        elements[index] = element as ThreadContextElement<Any?>
        index++
    }
}
