package app.component;

import app.fragments.BaseStatusFragmentInjector;
import app.fragments.MediaCallback;
import app.fragments.MediaListListener;
import app.fragments.ResultCallback;
import app.fragments.StatusMediaFragmentInjector;
import app.fragments.StatusTabsListener;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level contract: one injection method per fragment type, all implemented by
 * FragmentInjectorImpl.
 */
public abstract class FragmentComponentBase implements BaseStatusFragmentInjector, StatusTabsListener, StatusMediaFragmentInjector, ResultCallback, MediaCallback, MediaListListener, FragmentComponent, GeneratedComponent {
}
