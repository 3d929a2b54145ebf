package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_main_status. The main screen reads the root as rootView, more as menuButton,
 * premium as premiumButton, settings as settingsButton and waBtn as whatsappIcon.
 */
public final class MainStatusBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final ImageView more;
    public final ImageView menuButton;
    public final ImageView premium;
    public final ImageView premiumButton;
    public final ImageView settings;
    public final ImageView settingsButton;
    public final ImageView waBtn;
    public final ImageView whatsappIcon;

    public MainStatusBinding(RelativeLayout root, ImageView more, ImageView premium, ImageView settings, ImageView waBtn) {
        this.root = root;
        this.rootView = root;
        this.more = more;
        this.menuButton = more;
        this.premium = premium;
        this.premiumButton = premium;
        this.settings = settings;
        this.settingsButton = settings;
        this.waBtn = waBtn;
        this.whatsappIcon = waBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
