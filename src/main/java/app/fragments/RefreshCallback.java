package app.fragments;

import cf.r1;

/**
 * Cancels an active load job, then clears isLoading so loadMedia is not skipped. It then reloads
 * and updates the icon.
 */
public final class RefreshCallback extends te.j_2 implements se.l_2 {
   public final MediaListFragment2 this$0;

   @Override
   public final Object b(Object value) {
      MediaListFragment2 fragment = this.this$0;

      try {
         r1 job = fragment.mediaLiveDataCallback;
         if (job != null && job.a()) {
            job.I(null);
         }

         fragment.isLoading = false;
      } catch (Exception e) {
      }

      fragment.loadMedia();
      fragment.updateStatusIcon();
      return je.k_2.a;
   }

   public RefreshCallback(MediaListFragment2 fragment) {
      super(1);
      this.this$0 = fragment;
   }
}
