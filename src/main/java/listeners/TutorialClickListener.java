/*
 * Forwards every click to a RateUsClickListener built once in the constructor from the same action
 * and owner, so what a click does is entirely up to that listener.
 */
package listeners;

import android.view.View;

import app.listeners.RateUsClickListener;

/**
 * The legacy tutorial button (StatusVideosFragment): the same listener as RateUsClickListener,
 * whose mode 1 opens HowToUseActivity from the fragment; it only passes the click on.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final RateUsClickListener target;

    public TutorialClickListener(int action, Object owner) {
        this.target = new RateUsClickListener(action, owner);
    }

    @Override
    public final void onClick(View view) {
        target.onClick(view);
    }
}
