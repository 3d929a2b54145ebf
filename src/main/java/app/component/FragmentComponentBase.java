/*
 * Declares the fragment-level component type. It gathers the six fragment injector interfaces with
 * Hilt's FragmentComponent and GeneratedComponent, so a single implementation serves all of them.
 */
package app.component;

import app.fragments.BaseStatusFragmentInjector;
import app.fragments.ImageListFragmentInjector;
import app.fragments.VideoListFragmentInjector;
import app.fragments.StatusDownloadsFragmentInjector;
import app.fragments.StatusMediaFragmentInjector;
import app.fragments.StatusTabsFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements BaseStatusFragmentInjector, StatusTabsFragmentInjector, StatusMediaFragmentInjector, StatusDownloadsFragmentInjector, ImageListFragmentInjector, VideoListFragmentInjector, FragmentComponent, GeneratedComponent {
}
