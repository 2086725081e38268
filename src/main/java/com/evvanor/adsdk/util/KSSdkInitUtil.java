package com.evvanor.adsdk.util;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

/**
 * Kuaishou SDK set-up and the loader and requests the KS services use.
 */
public class KSSdkInitUtil {

    public static void initSDK(Context context, String appId) {
        KsAdSDK.init(context, appId);
    }

    public static KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    /** A request for the KS position posId; callers add their options and build it. */
    public static KsScene.Builder createKSSceneBuilder(long posId) {
        return new KsScene.Builder(posId);
    }
}
