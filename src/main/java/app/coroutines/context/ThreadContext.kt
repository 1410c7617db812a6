package app.coroutines.context

import app.common.NamedMarker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * ## Thread state maintenance
 *
 * Functions in this file install and undo the thread-local state of the [ThreadContextElement]s of a context.
 */

@JvmField
internal val NO_THREAD_ELEMENTS = NamedMarker(3, "NO_THREAD_ELEMENTS")

/**
 * Updates the thread-local state of the context's [ThreadContextElement]s. The result is passed to
 * [restoreThreadContext] to undo these changes.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // A null state means the elements have not been counted yet. The count is 0, the single
    // element itself, or a number of two or more.
    if (oldState == null) oldState = context.fold(0, countAll)!!
    return when {
        oldState == 0 -> NO_THREAD_ELEMENTS // very fast path when there are no thread elements
        // Two or more elements are each updated, and their old values are recorded in a
        // ThreadState.
        oldState is Int -> context.fold(ThreadState(context, oldState), collectState) // slow path #1
        else -> @Suppress("UNCHECKED_CAST")
        (oldState as ThreadContextElement<Any?>).updateThreadContext(context) // slow path #2
    }
}

/**
 * Undoes the thread-local changes that [updateThreadContext] recorded in [oldState].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path
    when (oldState) {
        // slow path #1: restore in reverse order of the update
        is ThreadState -> {
            // Restore runs in reverse of the update order, so later elements are undone first.
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        // slow path #2
        else -> {
            // With exactly one element, oldState is that element's own old value, so the element
            // is found again by folding.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, findOne) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}
