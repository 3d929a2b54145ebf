package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.p2_2;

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
        NullChecks.checkParameterNotNull("this$0", mainStatusActivity);
        // The popup is anchored to the clicked view.
        p2_2 popupMenu = new p2_2(mainStatusActivity, it);
        new k.f_2(mainStatusActivity).inflate(R.menu.popup_menu, popupMenu.a);

        popupMenu.d = new MainStatusBinder(mainStatusActivity);

        androidx.appcompat.view.menu.i_2 popupHelper = popupMenu.c;
        if (Build.VERSION.SDK_INT >= 29) {
            popupHelper.h = true;
            l.d_2 popup = popupHelper.j;
            if (popup != null) {
                popup.o(true);
            }
        } else {

            // Older platforms: force menu icons through the hidden "mPopup" helper.
            try {
                Field[] declaredFields = popupMenu.getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    // If no field has this name the loop ends quietly; any reflection failure is
                    // swallowed and the menu is still shown.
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
        // Already showing counts as shown; otherwise it opens only when f is set.
        if (!popupHelper.b()) {
            if (popupHelper.f != null) {
                popupHelper.d(0, 0, false, false);
                shown = true;
            }
        } else {
            shown = true;
        }
        // Thrown only when neither case applied, so the click fails loudly instead of showing
        // nothing.
        if (!shown) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
