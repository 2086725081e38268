/*
 * Stand-in for AutoSize's ScreenUtils (AutoSize is served by no registry here). Own code, written
 * from its one caller.
 */
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * The status bar height in pixels, from the system's "status_bar_height" dimension; 0 when the
     * system has none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
