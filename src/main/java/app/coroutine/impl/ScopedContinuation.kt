/*
 * Starts a suspending two-argument block under a given context and finishes after a single resume.
 * The first resume calls block with receiver and this continuation. The second resume delivers the
 * block's outcome as this continuation's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package app.coroutine.impl

import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation bound to [context] that runs [block] once, passing [receiver] and itself.
 */
class ScopedContinuation(
  completion: Continuation<*>,
  context: CoroutineContext,
  val block: Function2<*, *, *>,
  val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
  /**
   * 0 before the block starts, 1 while it is suspended, 2 once finished; any later resume throws.
   */
  var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        label = 1
        result.throwOnFailure()
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(
          receiver,
          this
        )
      }

      1 -> {
        label = 2
        result.throwOnFailure()
        // Returns the value the suspended block resumed with.
        result.getOrThrow()
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
