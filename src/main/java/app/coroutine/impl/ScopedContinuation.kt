package app.coroutine.impl

import com.google.android.gms.internal.ads.kq0
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import ne.c_2

/**
 * Continuation bound to [context] that runs [block] once, passing [receiver] and itself.
 */
class ScopedContinuation(
  completion: Continuation<*>,
  context: CoroutineContext,
  val block: Function2<*, *, *>,
  val receiver: Any?
) : c_2(completion as Continuation<Any?>, context) {
  /**
   * 0 means not started, 1 means block invoked, 2 means finished; resuming after finishing throws.
   */
  var label = 0

  override fun o(result: Any?): Any? =
    when (label) {
      0 -> {
        label = 1
        kq0.d(result)
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(
          receiver,
          this
        )
      }

      1 -> {
        label = 2
        kq0.d(result)
        // The value passed on resumption is returned as the final result.
        result
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
