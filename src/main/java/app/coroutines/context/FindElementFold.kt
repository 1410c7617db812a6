package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Finds the first [ThreadContextElement] of the context.
 */
internal val findOne = fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
    found ?: element as? ThreadContextElement<*>
