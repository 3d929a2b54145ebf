/*
 * Kotlin one-argument callback that refreshes the swipeable viewer from the activity's own state;
 * its list argument is only checked for null. An empty photos list closes the activity. Otherwise
 * it shows the delete string as a toast, sets the pager adapter again, and restores the page and
 * the counter.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.util.UtilsKt;
import app.databinding.ActivitySwipeableImagesBinding;
import app.media.MediaPagerAdapter;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.util.ArrayList;

public final class MediaListRefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwipeAbleImagesActivity activity;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ArrayList) obj, "it");

        SwipeAbleImagesActivity activity = this.activity;

        if (activity.getPhotosList().size() == 0) {
            activity.finish();
        } else {
            AppCompatActivity appCompatActivity = activity.getActivityContext();
            String string = activity.getString(R.string.delete);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete)");

            UtilsKt.showToastIfAlive(appCompatActivity, string);

            RecyclerView.Adapter adapter = activity.pagerAdapter;
            if (adapter != null) {
                // notifyDataSetChanged makes the adapter re-read its item count and pages from the
                // list it holds.
                adapter.notifyDataSetChanged();
            }

            ActivitySwipeableImagesBinding binding = activity.getBinding();

            MediaPagerAdapter newAdapter = activity.pagerAdapter;
            ViewPager2 viewPager = binding.viewPager;
            // The adapter is set on the pager again before the position is restored; passing false
            // jumps there without a scroll animation.
            viewPager.setAdapter(newAdapter);

            viewPager.setCurrentItem(activity.currentPosition, false);

            ActivitySwipeableImagesBinding binding2 = activity.getBinding();

            // The counter is 1-based: the int sum runs first, so position 2 of 5 photos reads
            // "3/5".
            String counter = activity.currentPosition + 1 + "/" + activity.getPhotosList().size();
            binding2.pageCounter.setText(counter);
        }
        return kotlin.Unit.INSTANCE;
    }

    public MediaListRefreshCallback(SwipeAbleImagesActivity activity) {
        super(1);
        this.activity = activity;
    }
}
