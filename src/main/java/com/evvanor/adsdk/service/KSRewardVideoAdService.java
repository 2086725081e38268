/*
 * Loads KS reward-video ads for one ad source taking part in a price comparison, and plays the
 * cached winner. fetchAd builds a portrait scene from mPosId and asks the SDK load manager for
 * reward videos. On a result it passes the first ad's ECPM, with the whole list, to CompareADUtil;
 * on a result or an error it counts down the shared latch. showAd takes the cached config for the
 * reward-video type, plays its first ad on the given Activity, and then clears the cache and the
 * comparison state. When playback starts, the listener asks AdServiceFactory to prefetch the next
 * ad for the same selfPosId.
 */
package com.evvanor.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.AdConfig;

import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.KSSdkInitUtil;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class KSRewardVideoAdService extends BaseAdService implements IGetAdService {
    /**
     * adType and adPlatform are fixed for this class, and they label this source in
     * AdServiceFactory's cache and in CompareADUtil.
     */
    private static final int adType = Constant.REWARDVIDEOAD;
    private static final int adPlatform = Constant.KSADPLATFORM;
    private EAADListener mEAADListener;

    public KSRewardVideoAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }

    /**
     * Of all these callbacks, only onVideoPlayStart does anything, which is the prefetch; the
     * inner-ad callbacks and the other reward callbacks are empty.
     */
    private void setRewardListener(@NonNull KsRewardVideoAd rewardVideoAd) {
        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd innerAd) {
            }
            @Override
            public void onAdClicked(KsInnerAd innerAd) {
            }
        });
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onPageDismiss() {


            }

            @Override
            public void onVideoPlayError(int code, int extra) {


            }

            @Override
            public void onVideoSkipToEnd(long currentPlayTime) {


            }

            @Override
            public void onVideoPlayEnd() {


            }

            @Override
            public void onVideoPlayStart() {
                // 开始播放时预取下一条广告
                AdServiceFactory.fetchAdOnly(mContext,mViewGroup,adType,selfPosId);
            }

            @Override
            public void onRewardStepVerify(int taskId, int currentTaskStatus) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {

            }

        });
    }

    @Override
    public void fetchAd() {
        HashMap<String, String> extraData = new HashMap<>();
        // mPosId is the platform position id (a long) from the constructor, not selfPosId; the
        // scene asks for orientation 1 and passes an empty map as reward-callback extra data.
        KsScene scene = KSSdkInitUtil.createKSSceneBuilder(mPosId)
                .screenOrientation(1)
                .rewardCallbackExtraData(extraData).build();

        // onRewardVideoAdLoad is empty, so a bid is recorded only in onRewardVideoResult.
        KSSdkInitUtil.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // Counting down on error means the comparing task does not wait until its timeout
                // for this source.
                mCountDownLatch.countDown();
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                // An empty or null list counts down without bidding.
                if (adList != null && adList.size() > 0) {
                    // Only the first ad's ECPM is compared, but the whole list is handed on as the
                    // ad data, which showAd later casts back to a List.
                    int ecpm = adList.get(0).getECPM();
                    CompareADUtil.setCurrentMaxECPM(ecpm, mPrice, adPlatform, adType, adList, String.valueOf(mPosId));
                }
                // The latch is counted down once the bid is recorded, so the waiting task compares
                // later prices with it.
                mCountDownLatch.countDown();
            }
        });
    }

    @Override
    public void showAd(Context context, ViewGroup viewGroup) {
        // Nothing happens if no config is cached for the reward-video type.
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null) {
            List adList = (List) adConfig.getData();
            // The caller's context replaces mContext because showRewardVideoAd casts mContext to
            // Activity, so the context passed here must be an Activity.
            this.mContext = context;
            showRewardVideoAd(adList);

            // The cache entry and the comparison state are cleared right after the show call
            // returns, not when playback ends.
            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }

    /**
     * Leaves every base field at its default; showAd sets mContext itself before it plays.
     */
    public KSRewardVideoAdService() {}

    @Override
    public void reportAdExposureFailed(Object obj) {

    }

    /**
     * Returns quietly on a null or empty list; otherwise it attaches the listeners first and then
     * plays only the first ad, in portrait (showLandscape false).
     */
    public void showRewardVideoAd(@Nullable List<KsRewardVideoAd> adList) {
        if (null == adList || adList.isEmpty()) {
            return;
        }
        KsRewardVideoAd videoAd = adList.get(0);
        setRewardListener(videoAd);
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        videoAd.showRewardVideoAd((Activity) mContext, videoPlayConfig);
    }
}
