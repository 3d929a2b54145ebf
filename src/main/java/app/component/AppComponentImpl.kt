package app.component

import android.media.AudioManager
import android.os.Handler
import app.billing.AudioFocusHelper
import app.media.MediaHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.ads.qe2
import va.n0_2
import va.x_2

class AppComponentImpl(val appModule: ee.a_2) : AppComponent() {

    val self = this
    /**
     * Each id must match a branch in SwitchingProvider.get.
     */
    var requestManagerProvider: ie.a_2<RequestManager> = he.a_2.a(SwitchingProvider<RequestManager>(this, 0))
    var audioManagerProvider: ie.a_2<AudioManager> = he.a_2.a(SwitchingProvider<AudioManager>(this, 2))
    /**
     * Id 1 reads audioManagerProvider whenever get runs, so that field must be set before the
     * first get.
     */
    var audioFocusHelperProvider: ie.a_2<AudioFocusHelper> = he.a_2.a(SwitchingProvider<AudioFocusHelper>(this, 1))
    var mediaHelperProvider: ie.a_2<MediaHelper> = he.a_2.a(SwitchingProvider<MediaHelper>(this, 3))
    var handlerProvider: ie.a_2<Handler> = he.a_2.a(SwitchingProvider<Handler>(this, 4))

    /**
     * A new ApplicationHolder is created on every access.
     */
    override val playerController: ApplicationHolder
        get() = ApplicationHolder(self)

    override val uiSettings: n0_2
        get() {
            val t = x_2.t
            return n0_2.A
        }

    override fun inject() {}

    /**
     * Creates the instance selected by [id] on demand.
     */
    class SwitchingProvider<T>(val component: AppComponentImpl, val id: Int) : ie.a_2<T> {

        /**
         * The unchecked casts rely on T matching the id's type. A mismatch surfaces as a
         * ClassCastException where the caller uses the value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                0 -> {
                    val appContext = component.appModule.a
                    qe2.d(appContext)
                    val requestManager: RequestManager = Glide.with(appContext)
                    requestManager as T
                }
                1 -> AudioFocusHelper(component.audioManagerProvider.get()) as T
                2 -> {
                    val appContext = component.appModule.a
                    qe2.d(appContext)
                    // "audio" is the system service name for AudioManager.
                    appContext.getSystemService("audio") as AudioManager as T
                }
                3 -> {
                    val appContext = component.appModule.a
                    qe2.d(appContext)
                    MediaHelper(appContext) as T
                }
                4 -> {
                    val appContext = component.appModule.a
                    qe2.d(appContext)
                    // Bound to the main looper, so posted work runs on the main thread.
                    Handler(appContext.mainLooper) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
