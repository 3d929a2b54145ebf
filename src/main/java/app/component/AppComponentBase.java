package app.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.listeners.BaseActivityInjector;
import app.listeners.SwipeAbleImagesActivityInjector;
import app.listeners.ExoPlayerActivityInjector;
import app.listeners.MainStatusActivityInjector;

/**
 * Activity-level contract: each listed interface adds the injection method for one activity type.
 */
public abstract class AppComponentBase implements BaseActivityInjector, ExoPlayerActivityInjector, MainStatusActivityInjector, SwipeAbleImagesActivityInjector, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
