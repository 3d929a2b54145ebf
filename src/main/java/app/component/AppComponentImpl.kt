/*
 * Builds and caches, one instance each, the Glide RequestManager, AudioManager, AudioFocusHelper,
 * MediaHelper and main-thread Handler from the application context held in appModule. Each
 * provider field wraps a SwitchingProvider tagged with a numeric id in DoubleCheck.provider. The
 * first get() therefore goes through the when on id, and later calls return the same cached
 * object. AudioFocusHelper is built from audioManagerProvider, so it shares the one cached
 * AudioManager.
 */
package app.component

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import app.player.AudioFocusHelper
import app.media.MediaHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider

class AppComponentImpl(val appModule: ApplicationContextModule) : AppComponentBase() {

    val self = this
    /**
     * The id passed to SwitchingProvider, not the field's position, decides what get() builds;
     * here the ids run 0, 2, 1, 3, 4.
     */
    @JvmField var requestManagerProvider: Provider<RequestManager> = DoubleCheck.provider(SwitchingProvider<RequestManager>(this, 0))
    @JvmField var audioManagerProvider: Provider<AudioManager> = DoubleCheck.provider(SwitchingProvider<AudioManager>(this, 2))
    @JvmField var audioFocusHelperProvider: Provider<AudioFocusHelper> = DoubleCheck.provider(SwitchingProvider<AudioFocusHelper>(this, 1))
    @JvmField var mediaHelperProvider: Provider<MediaHelper> = DoubleCheck.provider(SwitchingProvider<MediaHelper>(this, 3))
    @JvmField var mainHandlerProvider: Provider<Handler> = DoubleCheck.provider(SwitchingProvider<Handler>(this, 4))

    /**
     * A new ActivityRetainedComponentBuilderImpl is created on every access.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilderImpl = ActivityRetainedComponentBuilderImpl(self)

    /**
     * Returns an empty immutable set on every call.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    override fun inject() {}

    /**
     * Creates the instance selected by [id] on demand.
     */
    class SwitchingProvider<T>(val component: AppComponentImpl, val id: Int) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Dispatches on the id fixed at construction; an id outside 0 to 4 throws
            // AssertionError carrying that id.
            return when (id) {
                0 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    // Fails with an exception if the module returned a null context, before
                    // anything is built from it.
                    Preconditions.checkNotNullFromProvides(appContext)
                    val requestManager: RequestManager = Glide.with(appContext)
                    requestManager as T
                }
                // Reads the cached AudioManager provider, so this helper gets the same instance as
                // any other user of id 2.
                1 -> AudioFocusHelper(component.audioManagerProvider.get()) as T
                2 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(appContext)
                    appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager as T
                }
                3 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(appContext)
                    MediaHelper(appContext) as T
                }
                4 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(appContext)
                    // The Handler is bound to the application's main looper, so work posted to it
                    // runs on the main thread.
                    Handler(appContext.mainLooper) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
