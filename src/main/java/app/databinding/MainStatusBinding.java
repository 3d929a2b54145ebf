/*
 * Holds the main screen's top-level views as final fields; getRoot returns the outer
 * RelativeLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_main_status, named for their use: more is menuButton, premium premiumButton,
 * settings settingsButton and waBtn whatsappIcon.
 */
public final class MainStatusBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView menuButton;
    public final ImageView premiumButton;
    public final ImageView settingsButton;
    public final ImageView whatsappIcon;

    /**
     * All four image arguments share the ImageView type, so the compiler does not check their
     * order: more, premium, settings, waBtn.
     */
    public MainStatusBinding(RelativeLayout root, ImageView more, ImageView premium, ImageView settings, ImageView waBtn) {
        this.rootView = root;
        this.menuButton = more;
        this.premiumButton = premium;
        this.settingsButton = settings;
        this.whatsappIcon = waBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
