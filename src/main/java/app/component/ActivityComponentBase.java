package app.component;

import app.generated.ComponentMarker;
import app.scope.RetainedComponent;

/**
 * Contract for the retained component, implemented by ActivityRetainedComponentImpl.
 */
public abstract class ActivityComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
