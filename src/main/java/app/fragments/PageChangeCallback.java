package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import app.util.LiveDataHolder;

/**
 * Each page selection resets the flag to FALSE if it has observers; any exception is ignored.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
   @Override
   public final void onPageSelected(int position) {
      try {
         androidx.lifecycle.MutableLiveData<Boolean> flagLiveData = LiveDataHolder.flagLiveData;
         if (flagLiveData.hasActiveObservers()) {
            flagLiveData.setValue(Boolean.FALSE);
         }
      } catch (Exception e) {
      }
   }
}
