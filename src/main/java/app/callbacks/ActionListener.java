/*
 * Has two abstract methods, so an implementation must supply both and a lambda cannot be used.
 */
package app.callbacks;

/**
 * The two answers of a confirm dialog (the delete dialog's OK and cancel).
 */
public interface ActionListener {
    void onConfirm();

    void onCancel();
}
