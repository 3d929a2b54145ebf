/*
 * Supplies the per-activity objects for the three injectable activities. Each inject method pulls
 * shared helpers from the app-level component and takes a view binding from one of three memoized
 * providers. All three providers route to the nested BindingProvider, whose integer id picks which
 * layout to inflate against this component's own activity and which required child views to look
 * up. Because DoubleCheck wraps each provider, a given layout is inflated at most once per
 * component instance, on the first inject that asks for it. The component also passes itself, with
 * its app and retained parents, to new fragment component builders.
 */
package app.component;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import app.dialog.DeleteDialogHelper;
import app.databinding.ActivitySwipeableImagesBinding;
import app.databinding.MainStatusBinding;
import app.databinding.ActivityExoPlayerBinding;
import app.activities.BaseActivity;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import checks.NullChecks;
import androidx.viewbinding.ViewBindings;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * App-level parent that supplies the RequestManager, audio focus helper and media helper
     * providers used by the inject methods.
     */
    public final AppComponentImpl singletonImpl;
    /**
     * Retained-level parent, used here only to be passed on to fragment component builders.
     */
    public final ActivityRetainedComponentImpl retainedImpl;
    /**
     * Every binding is inflated from this activity's LayoutInflater, and the delete dialog helper
     * is built on it, whichever activity instance an inject method receives.
     */
    public final Activity activity;
    /**
     * Always the same object as this; handed to the fragment builder as the activity-level parent.
     */
    public final ActivityComponentImpl self;
    /**
     * Memoized provider for binding id 0: the first get inflates activity_exo_player, and later
     * gets return that same binding.
     */
    public Provider<ActivityExoPlayerBinding> exoPlayerBinding;
    /**
     * Id 1, activity_main_status, inflated once on first use.
     */
    public Provider<MainStatusBinding> mainStatusBinding;
    /**
     * Id 2, activity_swipeable_images, inflated once on first use.
     */
    public Provider<ActivitySwipeableImagesBinding> swipeImagesBinding;

    public ActivityComponentImpl(AppComponentImpl singletonImpl,
                                 ActivityRetainedComponentImpl retainedImpl,
                                 Activity activity) {
        this.self = this;
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
        this.activity = activity;

        // Ids must match the switch in BindingProvider.get, because the cast to T there is
        // unchecked. Pairing id 1 with this provider would put a MainStatusBinding behind a
        // Provider of ActivityExoPlayerBinding, and the assignment in the inject method would fail
        // with ClassCastException.
        exoPlayerBinding = DoubleCheck.provider(new BindingProvider<>(this, 0));
        mainStatusBinding = DoubleCheck.provider(new BindingProvider<>(this, 1));
        swipeImagesBinding = DoubleCheck.provider(new BindingProvider<>(this, 2));
    }

    @Override
    public void injectMainStatusActivity(MainStatusActivity activity) {
        RequestManager glide = singletonImpl.requestManagerProvider.get();
        activity.binding = mainStatusBinding.get();
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity activity) {
        RequestManager glide = singletonImpl.requestManagerProvider.get();
        // The binding comes from this component's cache, so a second inject on the same component
        // reuses the same view tree instead of inflating again.
        activity.binding = exoPlayerBinding.get();
        // Both helpers are taken from providers held by the app-level component rather than
        // created in this activity scope.
        activity.audioFocusHelper = singletonImpl.audioFocusHelperProvider.get();
        activity.volumeHelper = singletonImpl.mediaHelperProvider.get();
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
        RequestManager glide = singletonImpl.requestManagerProvider.get();
    }

    @Override
    public void injectSwipeAbleImagesActivity(SwipeAbleImagesActivity activity) {
        RequestManager glide = singletonImpl.requestManagerProvider.get();
        activity.binding = swipeImagesBinding.get();
        // A new DeleteDialogHelper is created on every call, unlike the cached binding. It wraps
        // this component's activity field, not the parameter.
        activity.deleteDialogHelper = new DeleteDialogHelper(this.activity);
    }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // Each call returns a fresh builder carrying all three parent levels, so fragment
        // components built from it can reach app, retained and activity objects.
        return new FragmentComponentBuilderImpl(singletonImpl, retainedImpl, self);
    }

    /**
     * Single Provider class behind the three binding providers: bindingId chooses the layout, and
     * owner supplies the activity to inflate with. It keeps no cache itself; memoization comes
     * from the DoubleCheck wrappers set up in the component constructor.
     */
    public static final class BindingProvider<T>
            implements Provider<T> {
        public final ActivityComponentImpl owner;
        public final int bindingId;

        public BindingProvider(ActivityComponentImpl owner, int bindingId) {
            this.owner = owner;
            this.bindingId = bindingId;
        }

        @Override
        public T get() {
            // Each case follows the same pattern: inflate without a parent, then look up required
            // children in a fixed order, writing each id into i before its lookup. The first null
            // lookup falls through to that case's throw, so the message names exactly that view.
            switch (bindingId) {
                case 0: {
                    Activity appContext = owner.activity;
                    NullChecks.checkNotNullExpressionValue("appContext", appContext);
                    View view = appContext.getLayoutInflater().inflate(R.layout.activity_exo_player, null, false);

                    // For example, if brightnessIcon and frameLayout exist but playerView does
                    // not, i ends as R.id.playerView. The error then reads Missing required view
                    // with ID: followed by that id's resource name, in package:id/playerView form.
                    int i = R.id.brightnessIcon;
                    Button brightnessIcon = (Button) ViewBindings.findChildViewById(view, R.id.brightnessIcon);

                    if (brightnessIcon != null) {
                        i = R.id.frameLayout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout);

                        if (frameLayout != null) {
                            i = R.id.playerView;
                            DoubleTapPlayerView playerView = (DoubleTapPlayerView) ViewBindings.findChildViewById(view, R.id.playerView);

                            if (playerView != null) {
                                i = R.id.volumeIcon;
                                Button volumeIcon = (Button) ViewBindings.findChildViewById(view, R.id.volumeIcon);

                                if (volumeIcon != null) {
                                    i = R.id.ytOverlay;
                                    YouTubeOverlay ytOverlay = (YouTubeOverlay) ViewBindings.findChildViewById(view, R.id.ytOverlay);

                                    if (ytOverlay != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level view must be one. Otherwise this throws
                                        // ClassCastException instead of the missing-view error.
                                        return (T) new ActivityExoPlayerBinding((ConstraintLayout) view, brightnessIcon, frameLayout, playerView, volumeIcon, ytOverlay);
                                    }
                                }
                            }
                        }
                    }

                    String msg = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(msg));
                }
                case 1: {
                    Activity appContext = owner.activity;
                    NullChecks.checkNotNullExpressionValue("appContext", appContext);
                    View view = appContext.getLayoutInflater().inflate(R.layout.activity_main_status, null, false);

                    // exitPanel, fragmentLoad, progress and toolHistory must exist but are not
                    // passed to MainStatusBinding. Removing any of them from the layout still
                    // makes this case throw.
                    int i = R.id.exitPanel;

                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.exitPanel) != null) {
                        i = R.id.fragmentLoad;

                        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragmentLoad) != null) {
                            i = R.id.more;
                            ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);

                            if (more != null) {
                                i = R.id.premium;
                                ImageView premium = (ImageView) ViewBindings.findChildViewById(view, R.id.premium);

                                if (premium != null) {
                                    i = R.id.progress;

                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                        i = R.id.settings;
                                        ImageView settings = (ImageView) ViewBindings.findChildViewById(view, R.id.settings);

                                        if (settings != null) {
                                            i = R.id.toolHistory;

                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolHistory) != null) {
                                                i = R.id.waBtn;
                                                ImageView waBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.waBtn);

                                                if (waBtn != null) {
                                                    // Here the root must be a RelativeLayout; only more,
                                                    // premium, settings and waBtn are kept as children.
                                                    return (T) new MainStatusBinding(
                                                        (RelativeLayout) view,
                                                        more,
                                                        premium,
                                                        settings,
                                                        waBtn
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String msg = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(msg));
                }
                case 2: {
                    Activity appContext = owner.activity;
                    NullChecks.checkNotNullExpressionValue("appContext", appContext);
                    View view = appContext.getLayoutInflater().inflate(R.layout.activity_swipeable_images, null, false);

                    // appBarLayout, llShareSave and tvTitle are checked for presence but not
                    // stored in the binding.
                    int i = R.id.SwipeLeft;
                    AppCompatImageView swipeLeft = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.SwipeLeft);

                    if (swipeLeft != null) {
                        i = R.id.SwipeRight;
                        AppCompatImageView swipeRight = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.SwipeRight);

                        if (swipeRight != null) {
                            i = R.id.appBarLayout;

                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                                i = R.id.ivBackPress;
                                ImageView ivBackPress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackPress);

                                if (ivBackPress != null) {
                                    i = R.id.ivDownload;
                                    TextView ivDownload = (TextView) ViewBindings.findChildViewById(view, R.id.ivDownload);

                                    if (ivDownload != null) {
                                        i = R.id.ivShare;
                                        TextView ivShare = (TextView) ViewBindings.findChildViewById(view, R.id.ivShare);

                                        if (ivShare != null) {
                                            i = R.id.llShareSave;

                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llShareSave) != null) {
                                                i = R.id.myPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.myPager);

                                                if (viewPager != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    i = R.id.tvLimit;
                                                    TextView tvLimit = (TextView) ViewBindings.findChildViewById(view, R.id.tvLimit);

                                                    if (tvLimit != null) {
                                                        i = R.id.tvTitle;

                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                            // Argument order follows the lookups: the two swipe
                                                            // arrows, back button, download and share labels,
                                                            // pager, then limit text.
                                                            return (T) new ActivitySwipeableImagesBinding(root, swipeLeft, swipeRight, ivBackPress, ivDownload, ivShare, viewPager, tvLimit);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    String msg = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(msg));
                }
            }

            // Reached only for an id other than 0, 1 or 2. The constructor's three providers use
            // only those ids, so this is hit only if a provider is given an id without a matching
            // case.
            throw new AssertionError(bindingId);
        }
    }
}
