package com.gardalia.library;

/**
 * Resource ids of this library, pinned to these numbers by src/main/stable-ids.txt (aapt2 link
 * --stable-ids).
 */
public final class R {
    public static final class anim {
        /**
         * Generated resource id; its value is assigned by the build and can change between builds.
         */
        public static final int fade_out = 2130771996;
    }

    public static final class attr {
        /**
         * Generated attr id; R.styleable arrays refer to this same value.
         */
        public static final int fbt_bold_size = 2130903471;
        public static final int mhnsv_maxHeight = 2130903857;
    }

    public static final class color {
        /**
         * Generated id; use the constant, never the literal number.
         */
        public static final int white = 2131034748;
    }

    public static final class drawable {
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
    }

    public static final class id {
        /**
         * Generated view ids; the binding class maps only layout into its own view array.
         */
        public static final int animation = 2131230806;
        public static final int backgroundTextView = 2131230816;
        public static final int bottomLayout1 = 2131230831;
        public static final int bottomLayout2 = 2131230832;
        public static final int cancelDownloadTextView = 2131230840;
        public static final int cancelTextView = 2131230841;
        public static final int descTextView = 2131230895;
        public static final int firstDontNeedAnim = 2131230938;
        public static final int imageUrlTag = 2131230971;
        /**
         * Registered in sViewsWithIds at index 5 of the binding's view array, where it becomes
         * layoutContainer.
         */
        public static final int layout = 2131231576;
        public static final int progressBar = 2131231696;
        public static final int submitTextView = 2131231783;
        public static final int text = 2131231805;
        public static final int titleTextView = 2131231825;
    }

    public static final class layout {
        /**
         * DataBinderMapperImpl maps this layout to local index 1.
         */
        public static final int frame_custom_layout_my_dialog = 2131427467;
        public static final int frame_dialog_download = 2131427468;
        public static final int toast_layout = 2131427692;
    }

    public static final class style {
        /**
         * Generated style ids, assigned by the build.
         */
        public static final int FrameDialogStyle = 2131820834;
        public static final int frame_loading_dialog = 2131821601;
        public static final int update_dialog_style1 = 2131821623;
        public static final int update_dialog_style2 = 2131821624;
    }

    public static final class styleable {
        /**
         * Holds the value of R.attr.fbt_bold_size; the matching _fbt_bold_size index is 0, its
         * position in this array.
         */
        public static final int[] FakeBoldTextView = {2130903471};
        public static final int FakeBoldTextView_fbt_bold_size = 0;
        /**
         * Holds R.attr.mhnsv_maxHeight at index 0.
         */
        public static final int[] MaxHeightNestScrollView = {2130903857};
        public static final int MaxHeightNestScrollView_mhnsv_maxHeight = 0;
    }

    private R() {
    }
}
