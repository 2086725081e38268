package com.gardalia.library;

public final class R$layout {
    /**
     * DataBinderMapperImpl maps this layout to local index 1.
     */
    public static final int frame_custom_layout_my_dialog = 2131427467;
    public static final int frame_dialog_download = 2131427468;
    public static final int toast_layout = 2131427692;

    private R$layout() {
    }
}
