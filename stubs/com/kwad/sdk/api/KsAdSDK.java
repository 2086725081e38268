/*
 * Stand-in for the Kuaishou ad SDK, which is not served here and whose ad service is not rebuilt.
 * Every load answers "no ad", unless a test's own call to setTestFill gave that ad type an eCPM:
 * then the ad loads with it. Answers come asynchronously on the main looper, as from the SDK.
 */
package com.kwad.sdk.api;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static final Map<String, Integer> TEST_FILL = new ConcurrentHashMap<>();

    /** Nothing to set up: there is no ad service behind this stand-in. */
    public static void init(Context context, String appId) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /**
     * Test hook: ads of adType ("splash", "interstitial", "reward", "fullscreen") load with this
     * eCPM from now on; an eCPM of 0 or less returns them to "no ad".
     */
    public static void setTestFill(String adType, int ecpm) {
        if (ecpm > 0) {
            TEST_FILL.put(adType, ecpm);
        } else {
            TEST_FILL.remove(adType);
        }
    }

    /** The eCPM a test set for adType, or null for "no ad". */
    public static Integer testFill(String adType) {
        return TEST_FILL.get(adType);
    }
}
