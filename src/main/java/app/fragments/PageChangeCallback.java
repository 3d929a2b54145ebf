package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import utils.FlagState;

/**
 * Each call to c resets the flag to FALSE if it has observers; any exception is ignored.
 */
public final class PageChangeCallback extends ViewPager2.e_2 {
   @Override
   public final void c(int position) {
      try {
         androidx.lifecycle.t_2 flagLiveData = FlagState.flagLiveData;
         if (flagLiveData.c > 0) {
            flagLiveData.j(Boolean.FALSE);
         }
      } catch (Exception e) {
      }
   }
}
