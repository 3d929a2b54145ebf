/*
 * Restarts a VideoListFragment's media load whenever it is invoked, whatever the value. It cancels
 * a load job that is still active and clears the loading flag, then loads media again and
 * refreshes the status icon.
 */
package app.fragments;

import kotlinx.coroutines.Job;

public final class RefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final VideoListFragment fragment;

   @Override
   public final Object invoke(Object value) {
      VideoListFragment fragment = this.fragment;

      try {
         Job job = fragment.loadJob;
         if (job != null && job.isActive()) {
            job.cancel(null);
         }

         // Exceptions from cancelling are swallowed, so the reload below still runs.
         fragment.isLoading = false;
      } catch (Exception e) {
      }

      fragment.loadMedia();
      fragment.updateStatusIcon();
      return kotlin.Unit.INSTANCE;
   }

   public RefreshCallback(VideoListFragment fragment) {
      // Arity 1 matches the Function1 contract, since invoke takes a single value.
      super(1);
      this.fragment = fragment;
   }
}
