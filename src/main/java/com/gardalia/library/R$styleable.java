package com.gardalia.library;

public final class R$styleable {
    /**
     * Holds the value of R$attr.fbt_bold_size; the matching _fbt_bold_size index is 0, its
     * position in this array.
     */
    public static final int[] FakeBoldTextView = {2130903471};
    public static final int FakeBoldTextView_fbt_bold_size = 0;
    /**
     * Holds R$attr.mhnsv_maxHeight at index 0.
     */
    public static final int[] MaxHeightNestScrollView = {2130903857};
    public static final int MaxHeightNestScrollView_mhnsv_maxHeight = 0;

    private R$styleable() {
    }
}
