package app.component;

import app.entry.EntryPoints;
import app.generated.ComponentMarker;

/**
 * Singleton-level contract that combines application injection with the singleton entry point.
 */
public abstract class ViewComponentBase implements AppInjector, EntryPoints.SingletonEntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker
{
}
