/*
 * Stores a coroutine context as an immutable chain of nodes, each holding one element and a left
 * tail that is another node or a single element. get walks leftward from the newest element, and
 * fold visits the oldest element first. minusKey and plus rebuild only the nodes they touch and
 * reuse unchanged tails. equals compares element counts first, then looks up every element by key.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // element[key] yields the element only when its key matches, so the newest match wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Reached the end of the chain, so the last tail answers the lookup directly.
                return next[key]
            }
        }
    }

    /**
     * Folding the left side first means operation sees elements from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // The match is this node's own element, so the tail alone is the result.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged tail keeps this exact instance. A tail that vanished leaves the lone
            // element, e.g. [A, B] minus A's key gives just B.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
        context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // Each incoming element first removes any element with the same key and is then added
            // as the newest, e.g. [A, B] plus B' gives [A, B'].
            if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both contexts must hold the same number of elements
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // Every element of this context must be found in the other one
        cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                // The final tail is cast to Element so it can be checked the same way.
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    /**
     * Sums the hashes along the chain, so equal element sets in equal order hash alike.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun toString(): String = "[" + fold("", ContextToStringAccumulator) + "]"
}
