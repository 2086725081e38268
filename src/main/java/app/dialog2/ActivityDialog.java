package app.dialog2;

import androidx.annotation.Nullable;

import com.solvolia.jkm.activity.BaseActivity;

/**
 * A dialog control bound to an activity.
 */
public class ActivityDialog implements DialogControl {

    /**
     * May be null, since the constructor accepts a null activity and stores it unchecked.
     */
    public final BaseActivity activity;

    /**
     * Create an activity dialog.
     * @param activity The activity.
     */
    public ActivityDialog(@Nullable BaseActivity activity) {
        // No null check here, so callers reading activity must handle null themselves.
        this.activity = activity;
    }

    /**
     * Does nothing.
     */
    @Override
    public void dismiss() {
    }

    /**
     * Does nothing.
     */
    @Override
    public void show() {
    }
}
