/*
 * Stand-in for the GDT ad SDK's interstitial: loadAD answers onNoAD, or onADReceive when a test
 * set an "interstitial" fill (GDTAdSdk.setTestFill); show reports opened, exposure and closed.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Show displays nothing: opened, exposure and closed fire back to back, whereas the real
 * interstitial closes on the user's action; the media listener is never called.
 */
public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private int ecpm = -1;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> extra, String token) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        final Integer fill = GDTAdSdk.testFill("interstitial");
        handler.post(() -> {
            if (fill == null) {
                listener.onNoAD(new AdError(5004, "no ad"));
            } else {
                ecpm = fill;
                listener.onADReceive();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void show() {
        handler.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }
}
