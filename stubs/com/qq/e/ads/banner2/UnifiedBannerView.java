/*
 * Stand-in for the GDT ad SDK's banner: an empty view. loadAD answers onNoAD, or onADReceive when
 * a test set a "banner" fill (GDTAdSdk.setTestFill); once shown in a window it reports exposure.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedBannerADListener listener;
    private int ecpm = -1;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> extra, String token) {
        this(activity, posId, listener);
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void loadAD() {
        final Integer fill = GDTAdSdk.testFill("banner");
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(listener::onADExposure);
    }
}
