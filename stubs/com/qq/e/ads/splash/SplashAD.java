/*
 * Stand-in for the GDT ad SDK's splash ad: fetchAdOnly answers onNoAD, or onADLoaded when a test
 * set a "splash" fill (GDTAdSdk.setTestFill); showAd reports present, exposure and dismissal.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * showAd adds nothing to the container and fires present, exposure and dismissed at once, without
 * the onADTick countdown the real splash runs before dismissal.
 */
public class SplashAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;
    private int ecpm = -1;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        final Integer fill = GDTAdSdk.testFill("splash");
        handler.post(() -> {
            if (fill == null) {
                listener.onNoAD(new AdError(5004, "no ad"));
            } else {
                ecpm = fill;
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void showAd(ViewGroup container) {
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }
}
