/*
 * Runs when deletion is confirmed. It removes the file behind the pager's current page from disk,
 * drops that entry from the activity's images list, and rebuilds the pager adapter so the page
 * disappears.
 */
package app.listeners;

import android.content.DialogInterface;

import app.media.FullscreenPagerAdapter;
import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SavedStatusShowActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        SavedStatusShowActivity activity = this.activity;
        String imgUri = activity.images.get(activity.binding.viewPager.getCurrentItem()).path;
        File file = new File(imgUri);
        // If the file is already missing, nothing changes: the list entry and its page stay as
        // they are.
        if(file.exists()){
            file.delete();
            int savePos = 0;
            if (activity.images.size() > 0 && activity.binding.viewPager.getCurrentItem() < activity.images.size()) {
                // savePos keeps the old index, so the next item slides into it. With 3 images and
                // page 1 deleted, the former item 2 shows at index 1.
                savePos = activity.binding.viewPager.getCurrentItem();
            }
            activity.images.remove(activity.binding.viewPager.getCurrentItem());
            ArrayList images = activity.images;
            activity.adapter= new FullscreenPagerAdapter(activity, images);
            activity.binding.viewPager.setAdapter(activity.adapter);

            if (activity.images.size() > 0) {
                activity.binding.viewPager.setCurrentItem(savePos);
            }else {
                activity.handleBack();
            }
        }
    }

    public DeleteConfirmListener(SavedStatusShowActivity activity) {
        this.activity = activity;
    }
}
