package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Counts the [ThreadContextElement]s of the context: stays `0` when there are none,
 * becomes the element itself for the first one, and a count of two or more after that.
 */
internal val countAll = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    return if (element is ThreadContextElement<*>) {
        // anything that is not a count yet stands for one element
        val inCount = countOrElement as? Int ?: 1
        // For three elements the fold goes 0, then the first element, then 2, then 3.
        if (inCount == 0) element else inCount + 1 // the first element found is kept itself
    } else {
        countOrElement
    }
}
