/*
 * Holds shared settings for the SDK: the API host, the local table and database names and version,
 * a timeout, a log tag, and the integer codes for ad types and platforms.
 */
package com.evvanor.adsdk.util;

public class Constant {

    /**
     * A JVM system property named adsdk.api.host overrides the default host.
     */
    public static final String APIHOST = System.getProperty("adsdk.api.host", "http://ad-api.example/api/");

    public static final String EASYADTABLE = "easyAd3";
    /** 广告应用位表版本号*/
    public static final int EASYADDBVERSION = 9;
    public static final String EASYADDB = "EASYAD3.db";
    public static final long REQUESTTIMEOUTTIME = 1000L;
    public static final String AD_TAG = "ADTAG";

    // 以下广告类型仅代表重要优先级
    public static final int SPLASHAD = 1;//开屏类型广告
    public static final int REWARDVIDEOAD = 2;//激励视频类型广告
    public static final int INTERSTITIALAD = 3;//插屏类型广告
    public static final int BANNERAD = 4;//Banner类型广告
    public static final int FULLSCREENAD = 5;//原生全屏类型广告

    public static final int KSADPLATFORM = 2;//快手广告平台
    public static final int GDTADPLATFORM = 1;//广点通广告平台

}
