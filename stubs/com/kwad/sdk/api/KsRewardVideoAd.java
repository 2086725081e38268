/*
 * Stand-in for the Kuaishou ad SDK's reward video: showing it reports the start of play and the
 * page's dismissal; no video is played and no reward is given.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    private final int ecpm;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoSkipToEnd(long currentPlayTime);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardStepVerify(int taskId, int currentTaskStatus);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * This stub drops the listener, so no inner-ad callback comes, unlike the SDK.
     */
    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoPlayStart();
            listener.onPageDismiss();
        });
    }
}
