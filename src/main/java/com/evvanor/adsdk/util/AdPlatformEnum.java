/*
 * Pairs each ad format and platform with a two-digit code and a display label.
 */
package com.evvanor.adsdk.util;

public enum AdPlatformEnum {
    /**
     * The first digit matches an ad type in Constant (SPLASHAD is 1) and the second a platform
     * (GDTADPLATFORM 1, KSADPLATFORM 2), so SPLASH_KS is 12.
     */
    SPLASH_GDT("11","广点通开屏"), SPLASH_KS("12","快手开屏"),
    REWARD_GDT("21","广点通激励视频"),REWARD_KS("22","快手激励视频"),
    INTERSTITIAL_GDT("31","广点通插屏"),INTERSTITIAL_KS("32","快手插屏"),
    BANNER_GDT("41","广点通Banner"),BANNER_KS("42","快手Banner"),
    FULLSCREENAD_GDT("51","广点通原生"),FULLSCREENAD_KS("52","快手原生");
    private String code;
    private String paltform;

    AdPlatformEnum(String code, String paltform) {
        this.code = code;
        this.paltform = paltform;
    }

    public String getCode() {
        return code;
    }

    public String getPaltform() {
        return paltform;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }
}
