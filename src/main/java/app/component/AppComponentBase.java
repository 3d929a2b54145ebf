package app.component;

import app.generated.ComponentMarker;
import app.listeners.ActivityBinder;
import app.listeners.ActivityReadyCallback;
import app.listeners.ExoPlayerCallback;
import app.listeners.MainStatusActivityCallback;

/**
 * Activity-level contract: each listed interface adds the injection method for one activity type.
 */
public abstract class AppComponentBase implements ActivityBinder, ExoPlayerCallback, MainStatusActivityCallback, ActivityReadyCallback, dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
