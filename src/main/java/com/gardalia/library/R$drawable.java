package com.gardalia.library;

public final class R$drawable {
    /**
     * Generated drawable ids; the values may change on any rebuild, so reference them only through
     * these fields.
     */
    public static final int bg_toast_black = 2131165730;
    public static final int frame_bg_place_holder = 2131166162;
    public static final int frame_bg_white_corrner_3dp = 2131166163;
    public static final int frame_bg_white_corrner_7dp = 2131166164;
    public static final int frame_update_dialog_cancel = 2131166165;
    public static final int frame_update_dialog_submit = 2131166166;
    public static final int menu_setting = 2131166445;

    private R$drawable() {
    }
}
