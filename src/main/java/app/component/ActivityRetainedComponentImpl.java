package app.component;

import app.provider.InstanceSource;
import app.scoping.Scoped;
import app.state.RetainedData;
import app.storage.RetainedDataImpl;

/**
 * Retained component. It serves the retained data and pairs itself with the singleton for child
 * components.
 */
public final class ActivityRetainedComponentImpl extends ActivityComponentBase {
    public final AppComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl self;
    public InstanceSource<RetainedData> dataProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl singletonImpl) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        // RetainedDataImpl is created on demand through the Scoped wrapper, not in the
        // constructor.
        this.dataProvider = Scoped.provider(new ObjectProvider<>());
    }

    @Override
    public RetainedData a() {
        return dataProvider.get();
    }

    @Override
    public ActivityRetainedPair b() {
        return new ActivityRetainedPair(singletonImpl, self);
    }

    public static final class ObjectProvider<T> implements InstanceSource<T> {
        @Override
        public T get() {
            return (T) new RetainedDataImpl();
        }
    }
}
