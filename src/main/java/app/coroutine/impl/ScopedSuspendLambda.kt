package app.coroutine.impl

import com.google.android.gms.internal.ads.kq0
import kotlin.coroutines.Continuation
import ne.g_2

/**
 * Continuation that runs [block] once, passing [receiver] and itself.
 */
class ScopedSuspendLambda(
  val receiver: Any?,
  completion: Continuation<*>,
  val block: Function2<*, *, *>
) : g_2(completion as Continuation<Any?>) {
  /**
   * 0 means not started, 1 means block invoked, 2 means finished; any later resume throws.
   */
  var label = 0

  override fun o(result: Any?): Any? =
    when (label) {
      0 -> {
        label = 1
        kq0.d(result) // Rethrow exception if any
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
      }

      1 -> {
        label = 2
        kq0.d(result) // Rethrow exception if any from child suspension
        // The value from the resumed suspension becomes this coroutine's result.
        result
      }

      else -> throw IllegalStateException("This coroutine had already completed")
    }
}
