package app.dialog2;

/**
 * An interface defining the behavior of dialogs.
 */
public interface DialogControl {

    /**
     * Dismiss the dialog.
     */
    void dismiss();

    /**
     * Show the dialog.
     */
    void show();
}
