package com.gardalia.library;

public final class R$color {
    /**
     * Generated id; use the constant, never the literal number.
     */
    public static final int white = 2131034748;

    private R$color() {
    }
}
