package com.gardalia.library;

public final class R$id {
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

    private R$id() {
    }
}
