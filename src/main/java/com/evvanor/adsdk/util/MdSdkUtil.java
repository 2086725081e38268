/*
 * Initializes the ad SDK with the application once; the flag turns later calls into no-ops.
 */
package com.evvanor.adsdk.util;

import android.app.Application;

import com.qq.e.comm.managers.GDTAdSdk;

public class MdSdkUtil {
    private static boolean isInitialized = false;
    public static void initialize(Application app){
        if(!isInitialized){
            GDTAdSdk.init(app,"YOUR_GDT_APP_ID");
            isInitialized = true;
        }
    }
}
