/*
 * Stand-in for the GDT ad SDK's reward video: loadAD answers onError, or onADLoad and
 * onVideoCached when a test set a "reward" fill (GDTAdSdk.setTestFill); showAD reports show,
 * exposure and close.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private int ecpm = -1;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        final Integer fill = GDTAdSdk.testFill("reward");
        handler.post(() -> {
            if (fill == null) {
                listener.onError(new AdError(5004, "no ad"));
            } else {
                ecpm = fill;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAD() {
        handler.post(() -> {
            // No onReward is ever called here, unlike GDT, which calls it once the reward is
            // earned.
            listener.onADShow();
            listener.onADExpose();
            listener.onADClose();
        });
    }
}
