/*
 * Joins element strings with ", " so that no separator comes before the first element.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

object ContextToStringAccumulator : Function2<String, CoroutineContext.Element, String> {
    override fun invoke(acc: String, element: CoroutineContext.Element): String =
        if (acc.isEmpty()) "$element" else "$acc, $element"
}
