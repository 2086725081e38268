package app.common;

import com.chad.library.BR;

/**
 * The data-binding variable ids of the library's custom dialog binding, under the names its binding
 * class uses. Each takes the app-wide BR id of the dialog variable it stands for (the library's own
 * table lists cancleText, desc, showCancleButton, submitText and title).
 */
public class BindingIds {

    public static final int showCancelButton = BR.showCancleButton;

    public static final int messageText = BR.cancleText;

    public static final int confirmText = BR.desc;

    public static final int titleText = BR.submitText;

    public static final int cancelText = BR.title;
}
