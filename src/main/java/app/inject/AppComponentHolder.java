/*
 * Holds four collaborators fixed at construction: a CoreApp, a ComponentRegistry, and two Deferred
 * handles for ConfigComponent and ComponentFactory. It does no work itself; every field is final
 * and set once.
 */
package app.inject;

import app.config.ConfigComponent;

import app.deferred.Deferred;

import app.registry.ComponentRegistry;

import app.core.CoreApp;

import app.factory.ComponentFactory;

public final class AppComponentHolder {
    public final CoreApp applicationComponent;
    public final Deferred<ConfigComponent> componentManager;
    public final Deferred<ComponentFactory> viewModelComponent;
    public final ComponentRegistry activityComponent;

    /**
     * Parameter order is app, registry, then the two Deferred values, which differs from the order
     * the fields are declared in.
     */
    public AppComponentHolder(CoreApp applicationComponent,
                              ComponentRegistry activityComponent,
                              Deferred<ConfigComponent> componentManager,
                              Deferred<ComponentFactory> viewModelComponent)
    {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.componentManager = componentManager;
        this.viewModelComponent = viewModelComponent;
    }
}
