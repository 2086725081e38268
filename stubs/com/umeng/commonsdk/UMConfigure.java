/*
 * Stand-in for the Umeng SDK's UMConfigure (the Umeng SDK is served by no registry here): a small
 * working replacement that keeps the configuration given to init and answers getOaid with a
 * stable anonymous id kept on the device. Own code, written from its callers.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    private static final String PREFS = "umeng_stand_in";
    private static final String KEY_OAID = "oaid";

    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    /**
     * Answers with a random id made on first use and stored in this app's preferences, so the same
     * id comes back until the app's data is cleared.
     */
    public static synchronized void getOaid(Context context, OnGetOaidListener listener) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oaid = prefs.getString(KEY_OAID, null);
        if (oaid == null) {
            // A random id kept per app install, unlike Umeng, which answers the device's OAID.
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, oaid).commit();
        }
        if (listener != null) {
            listener.onGetOaid(oaid);
        }
    }
}
