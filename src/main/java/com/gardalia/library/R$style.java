package com.gardalia.library;

public final class R$style {
    /**
     * Generated style ids, assigned by the build.
     */
    public static final int FrameDialogStyle = 2131820834;
    public static final int frame_loading_dialog = 2131821601;
    public static final int update_dialog_style1 = 2131821623;
    public static final int update_dialog_style2 = 2131821624;

    private R$style() {
    }
}
