package com.gardalia.library;

public final class R$anim {
    /**
     * Generated resource id; its value is assigned by the build and can change between builds.
     */
    public static final int fade_out = 2130771996;

    private R$anim() {
    }
}
