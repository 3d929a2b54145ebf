// Stand-in for drakeet's ToastCompat SafeToastContext (me.drakeet.support:toastcompat), which the library keeps
// package-private while the app's toast code builds it.
package me.drakeet.support.toast;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Context put into a toast's view on API 25, where showing a toast after its window token has gone
 * (the activity was closed meanwhile) throws WindowManager.BadTokenException from the toast's own
 * handler. The toast reaches its WindowManager through this context's application context; that
 * WindowManager drops the toast instead of throwing.
 */
public final class SafeToastContext extends ContextWrapper {
    public final Toast toast;

    public SafeToastContext(Context base, Toast toast) {
        super(base);
        this.toast = toast;
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                if (!Context.WINDOW_SERVICE.equals(name) || !(service instanceof WindowManager)) {
                    return service;
                }
                return Proxy.newProxyInstance(WindowManager.class.getClassLoader(), new Class<?>[]{WindowManager.class},
                        (proxy, method, args) -> {
                            try {
                                return method.invoke(service, args);
                            } catch (InvocationTargetException e) {
                                if (e.getCause() instanceof WindowManager.BadTokenException) {
                                    return null;
                                }
                                throw e.getCause();
                            }
                        });
            }
        };
    }
}
