/*
 * Holds the activity-retained level between the app component and each activity component. It
 * lazily supplies one ActivityRetainedLifecycle and creates activity component builders that carry
 * both the app component and itself.
 */
package app.component;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl self;
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // The lifecycle is created on demand through DoubleCheck, not in the constructor.
        this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonImpl, self);
    }

    /**
     * Each get builds a new lifecycle through Hilt's factory. The DoubleCheck wrapper in the
     * constructor is what keeps it to a single instance per retained component.
     */
    public static final class LifecycleProvider<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
