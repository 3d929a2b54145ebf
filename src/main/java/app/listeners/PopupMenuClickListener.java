/*
 * Click handler that builds the main screen's overflow popup from R.menu.popup_menu, sends item
 * clicks to a MessengerMenuItemClickListener and shows the menu with icons beside the items. The
 * MenuPopupHelper behind the PopupMenu is read out by reflection. That helper is used to force the
 * icons on and is then shown directly, instead of through PopupMenu.show.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import checks.NullChecks;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final MainStatusActivity activity;

    public PopupMenuClickListener(MainStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainStatusActivity mainStatusActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", mainStatusActivity);
        PopupMenu popupMenu = new PopupMenu(mainStatusActivity, it);
        new SupportMenuInflater(mainStatusActivity).inflate(R.menu.popup_menu, popupMenu.getMenu());

        // The item listener is set before the menu is shown, so the first tap on an item is
        // already handled.
        popupMenu.setOnMenuItemClickListener(new MessengerMenuItemClickListener(mainStatusActivity));

        MenuPopupHelper popupHelper = menuPopupHelper(popupMenu);
        // On API 29 and above, setForceShowIcon is called on the helper directly.
        if (Build.VERSION.SDK_INT >= 29) {
            popupHelper.setForceShowIcon(true);
        } else {

            // Older platforms: force menu icons through the hidden "mPopup" helper.
            try {
                // Any reflection failure is swallowed; the menu is then still shown, only without
                // forced icons.
                Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);

                        Object menuPopupHelper = field.get(popupMenu);
                        Class<?> popupHelperClass = Class.forName(menuPopupHelper.getClass().getName());
                        Method setForceIcons = popupHelperClass.getMethod("setForceShowIcon", new Class[]{Boolean.TYPE});
                        setForceIcons.invoke(menuPopupHelper, new Object[]{true});
                        break;
                    }

                }
            } catch (Exception e) {
            }

        }

        boolean shown = false;
        // Already showing counts as shown; otherwise it opens only with an anchor.
        if (!popupHelper.isShowing()) {
            if (it != null) {
                // The menu is shown through the helper, which uses the anchor view the PopupMenu
                // was built with.
                popupHelper.show();
                shown = true;
            }
        } else {
            shown = true;
        }
        if (!shown) {
            // Reached only when the helper is not showing and the clicked view is null.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * The helper that shows popupMenu (its mPopup field, which PopupMenu does not expose), anchored
     * on the view the menu was created with.
     */
    private static MenuPopupHelper menuPopupHelper(PopupMenu popupMenu) {
        try {
            // Reads PopupMenu's own field by name. A missing field becomes an
            // IllegalStateException, so the click fails rather than showing nothing.
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            return (MenuPopupHelper) field.get(popupMenu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
