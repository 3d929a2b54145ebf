package app.listeners;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface ActivityBinder {
    void bind(BaseActivity activity);
}
