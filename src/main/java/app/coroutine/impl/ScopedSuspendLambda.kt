@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package app.coroutine.impl

import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [block] once, passing [receiver] and itself.
 */
class ScopedSuspendLambda(
  val receiver: Any?,
  completion: Continuation<*>,
  val block: Function2<*, *, *>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
  /**
   * 0 means not started, 1 means block invoked, 2 means finished; any later resume throws.
   */
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        result.throwOnFailure() // Rethrow exception if any
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
      }

      1 -> {
        label = 2
        result.throwOnFailure() // Rethrow exception if any from child suspension
        // The value from the resumed suspension becomes this coroutine's result.
        result.getOrThrow()
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
