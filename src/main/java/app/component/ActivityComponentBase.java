package app.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.listeners.ActivityBinder;
import app.listeners.ActivityReadyCallback;
import app.listeners.ExoPlayerCallback;
import app.listeners.MainStatusActivityCallback;

/**
 * Activity-level contract: each listed interface adds the injection method for one activity type.
 */
public abstract class ActivityComponentBase implements ActivityBinder, ExoPlayerCallback, MainStatusActivityCallback, ActivityReadyCallback, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
