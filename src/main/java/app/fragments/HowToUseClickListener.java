/*
 * A click handler that starts the how-to-use screen from the StatusFragment it was built with.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;

/**
 * Opens HowToUseActivity, building the intent from the host's activity.
 */
public final class HowToUseClickListener implements View.OnClickListener {
   public final StatusFragment fragment;

   @Override
   public final void onClick(View view) {
      StatusFragment host = this.fragment;
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the click arrives.
      host.startActivity(new Intent(host.requireActivity(), HowToUseActivity.class));
   }

   public HowToUseClickListener(StatusFragment fragment) {
      this.fragment = fragment;
   }
}
