/*
 * Stand-in for the Kuaishou ad SDK's splash ad: its view is empty and, once shown in a window,
 * reports the start and end of the show.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsSplashScreenAd {
    private final int ecpm;

    KsSplashScreenAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdShowError(int error, String msg);

        void onAdClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        return new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onAdShowStart();
                    listener.onAdShowEnd();
                });
            }
        };
    }
}
