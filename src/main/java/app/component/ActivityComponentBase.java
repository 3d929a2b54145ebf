/*
 * Declares the activity-level component type. It combines the four activity injector interfaces
 * with the entry point Hilt uses to obtain a fragment component builder, plus Hilt's
 * ActivityComponent and GeneratedComponent markers.
 */
package app.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.activities.BaseActivityInjector;
import app.activities.SwipeAbleImagesActivityInjector;
import app.activities.ExoPlayerActivityInjector;
import app.activities.MainStatusActivityInjector;

public abstract class ActivityComponentBase implements BaseActivityInjector, ExoPlayerActivityInjector, MainStatusActivityInjector, SwipeAbleImagesActivityInjector, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
