/*
 * Stand-in for the Kuaishou ad SDK's loader: each load answers onError (no ad) on the main looper,
 * or the loaded ad when a test set a fill for its type (KsAdSDK.setTestFill).
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    private static final int NO_AD = 40003;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);

        void onRequestResult(int adNumber);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public String getBidRequestToken(KsScene scene) {
        return "ks-" + scene.getPosId();
    }

    /**
     * The scene is not read here or in the other loads, so every position gets the answer set for
     * its ad type, unlike the Kuaishou SDK, which requests ads for the scene's position id.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        final Integer fill = KsAdSDK.testFill("splash");
        handler.post(() -> {
            if (fill == null) {
                listener.onError(NO_AD, "no ad");
            } else {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(fill));
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        final Integer fill = KsAdSDK.testFill("interstitial");
        handler.post(() -> {
            if (fill == null) {
                listener.onError(NO_AD, "no ad");
            } else {
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(fill)));
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        final Integer fill = KsAdSDK.testFill("reward");
        handler.post(() -> {
            if (fill == null) {
                listener.onError(NO_AD, "no ad");
            } else {
                List<KsRewardVideoAd> adList = Collections.singletonList(new KsRewardVideoAd(fill));
                listener.onRewardVideoResult(adList);
                listener.onRewardVideoAdLoad(adList);
            }
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        final Integer fill = KsAdSDK.testFill("fullscreen");
        handler.post(() -> {
            if (fill == null) {
                listener.onError(NO_AD, "no ad");
            } else {
                List<KsFullScreenVideoAd> adList = Collections.singletonList(new KsFullScreenVideoAd(fill));
                listener.onFullScreenVideoResult(adList);
                listener.onFullScreenVideoAdLoad(adList);
            }
        });
    }
}
