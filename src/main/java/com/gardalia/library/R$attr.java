package com.gardalia.library;

public final class R$attr {
    /**
     * Generated attr id; R$styleable arrays refer to this same value.
     */
    public static final int fbt_bold_size = 2130903471;
    public static final int mhnsv_maxHeight = 2130903857;

    private R$attr() {
    }
}
