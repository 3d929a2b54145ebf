/*
 * Injects the six status-related fragments. Each inject method gives the fragment the main-thread
 * handler from the app-level component, and five of them also inflate a layout against the
 * activity component's activity, check each required child view and store a view binding. Unlike
 * the activity bindings, nothing here is memoized, so every inject call inflates a fresh view tree
 * and, where used, builds a new MediaAdapter and DeleteDialogHelper. Lookups run in a fixed order
 * with the current id kept in a variable, so the NullPointerException thrown on failure names the
 * first missing view. Fields assigned before a failed lookup stay assigned.
 */
package app.component;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.telvonor.status.downloadvideo.sr.R;

import app.dialog.DeleteDialogHelper;
import databinding.StatusTabsBinding;
import databinding.StatusMediaBinding;
import app.databinding.StatusDownloadsBinding;
import app.databinding.FragmentStatusImagesBinding;
import app.fragments.BaseStatusFragment;
import app.fragments.ImageListFragment;
import app.fragments.VideoListFragment;
import app.fragments.StatusDownloadsFragment;
import app.fragments.StatusMediaFragment;
import app.fragments.StatusTabsFragment;
import app.media.MediaAdapter;
import app.progress.ProgressBinding;
import checks.NullChecks;
import androidx.viewbinding.ViewBindings;

public final class FragmentInjectorImpl extends FragmentComponentBase
{
    /**
     * Source of the main handler and RequestManager providers.
     */
    public final AppComponentImpl singletonImpl;
    /**
     * Supplies the activity used as inflation context and for DeleteDialogHelper.
     */
    public final ActivityComponentImpl activityImpl;

    public FragmentInjectorImpl(AppComponentImpl singletonImpl, ActivityComponentImpl activityImpl)
    {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public void inject(StatusTabsFragment fragment)
    {
        // The handler is set before inflating, so it stays set even if a required view is missing
        // and the method throws.
        fragment.handler = this.singletonImpl.mainHandlerProvider.get();
        Activity activity = this.activityImpl.activity;
        NullChecks.checkNotNullExpressionValue("appContext", activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        int id = R.id.nativeAds;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAds);

        if (frameLayout != null)
        {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);

            if (tabLayout != null)
            {
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);

                if (viewPager != null)
                {
                    // The root is cast to ConstraintLayout, so fragment_home's top-level view must
                    // be one.
                    fragment.binding = new StatusTabsBinding((ConstraintLayout) inflate, frameLayout, tabLayout, viewPager);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void inject(BaseStatusFragment baseStatusFragment) {
        baseStatusFragment.handler = singletonImpl.mainHandlerProvider.get();
    }

    @Override
    public void inject(StatusMediaFragment statusMediaFragment) {
        statusMediaFragment.handler = singletonImpl.mainHandlerProvider.get();

        Activity activity = activityImpl.activity;
        NullChecks.checkNotNullExpressionValue("appContext", activity);
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_photo_preview, null, false);

        // mediaimage is the only required view here, so its id is used directly rather than
        // tracked in a variable.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mediaimage);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(R.id.mediaimage)));
        }

        statusMediaFragment.binding = new StatusMediaBinding(
            (ConstraintLayout) view,
            imageView
        );

        // requestManager is assigned after the binding, so a missing mediaimage leaves it unset
        // while handler is already set.
        statusMediaFragment.requestManager = singletonImpl.requestManagerProvider.get();
    }

    @Override
    public void inject(ImageListFragment mediaListFragment) {
        mediaListFragment.handler = singletonImpl.mainHandlerProvider.get();
        Activity activity = activityImpl.activity;
        NullChecks.checkNotNullExpressionValue("appContext", activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_status_images, null, false);
        int i = R.id.clNoStatus;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNoStatus);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.cvWatch;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cvWatch);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.how_to_use;
        // how_to_use and isEmptyList must exist but are not stored in the binding.
        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
            i = R.id.img_whatsapp;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.isEmptyList;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                    i = R.id.layout_progress;
                    // layout_progress is fetched as a plain View and then cast to
                    // LottieAnimationView. If the view exists but has another type, this throws
                    // ClassCastException rather than the missing-view error.
                    View findViewById = ViewBindings.findChildViewById(inflate, i);
                    if (findViewById != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById;
                        // The same animation view is passed as both ProgressBinding arguments, so
                        // that binding's root and its animation view are one object.
                        ProgressBinding locProgres = new ProgressBinding(lottieAnimationView, lottieAnimationView);
                        i = R.id.rvPhotos;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            mediaListFragment.binding = new FragmentStatusImagesBinding((ConstraintLayout) inflate, constraintLayout2, linearLayout, imageView, locProgres, recyclerView);
                            // The adapter is created only after the binding succeeds, so a failed
                            // lookup leaves the fragment without one.
                            mediaListFragment.mediaAdapter = createMediaAdapter();
                            return;
                        }
                    }
                }
            }
        }
        // For example, if how_to_use and img_whatsapp exist but isEmptyList is missing, i holds
        // R.id.isEmptyList here and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void inject(StatusDownloadsFragment fragment) {
        fragment.handler = singletonImpl.mainHandlerProvider.get();
        Activity activity = activityImpl.activity;
        NullChecks.checkNotNullExpressionValue("appContext", activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_status_downloads, null, false);
        int i = R.id.clNoDownloads;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNoDownloads);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.imagesBtn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.imagesBtn);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.isEmptyList;
        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
            i = R.id.layout_progress;
            View findViewById = ViewBindings.findChildViewById(inflate, i);
            if (findViewById != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById;
                ProgressBinding locProgres = new ProgressBinding(lottieAnimationView, lottieAnimationView);
                // radio1 and radio2 are stored as separate binding arguments, in that order.
                i = R.id.radio1;
                RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                if (radioButton1 != null) {
                    i = R.id.radio2;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                    if (radioButton2 != null) {
                        i = R.id.rvDownloads;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            i = R.id.tool;
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                                i = R.id.videoBtn;
                                LinearLayout videoBtn = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (videoBtn != null) {
                                    fragment.binding = new StatusDownloadsBinding((ConstraintLayout) inflate, constraintLayout2, linearLayout, locProgres, radioButton1, radioButton2, recyclerView, videoBtn);
                                    // Like the adapter, the dialog helper is built only when every
                                    // view was found, and a new one is made on each inject.
                                    fragment.dialogUtils = new DeleteDialogHelper(activityImpl.activity);
                                    fragment.mediaAdapter = createMediaAdapter();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void inject(VideoListFragment statusVideoFragment) {
        statusVideoFragment.handler = singletonImpl.mainHandlerProvider.get();
        Activity activity = activityImpl.activity;
        NullChecks.checkNotNullExpressionValue("appContext", activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.fragment_status_video, null, false);
        int i = R.id.clNoStatus;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.cvWatch;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.how_to_use;
        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
            i = R.id.img_whatsapp;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.isEmptyList;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                    i = R.id.layout_progress;
                    View findViewById = ViewBindings.findChildViewById(inflate, i);
                    if (findViewById != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById;
                        ProgressBinding locProgres = new ProgressBinding(lottieAnimationView, lottieAnimationView);
                        i = R.id.rvVideos;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            statusVideoFragment.binding = new databinding.MediaListBinding((ConstraintLayout) inflate, constraintLayout2, linearLayout, imageView, locProgres, recyclerView);
                            statusVideoFragment.mediaAdapter = createMediaAdapter();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Each call creates a separate MediaAdapter around the activity component's activity and the
     * app-level RequestManager, so each injected fragment gets its own adapter instance.
     */
    public final MediaAdapter createMediaAdapter()
    {
        return new MediaAdapter(activityImpl.activity, singletonImpl.requestManagerProvider.get());
    }
}
