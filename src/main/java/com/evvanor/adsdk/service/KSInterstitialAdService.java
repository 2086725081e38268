/*
 * Loads and shows KS SDK interstitial ads as one source in the eCPM comparison. fetchAd loads with
 * a scene built from mPosId. The load listener records the first ad's bid with CompareADUtil and
 * counts down the shared latch, and onError counts it down too. showAd takes the interstitial
 * cached by AdServiceFactory and shows it muted, with an interaction listener whose onAdShow
 * starts the next fetch. It then clears the cache entry and CompareADUtil. reportAdExposureFailed
 * does nothing here.
 */
package com.evvanor.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ad.AdConfig;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.KSSdkInitUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class KSInterstitialAdService extends BaseAdService implements IGetAdService {


    private static final int adType = Constant.INTERSTITIALAD;
    private static final int adPlatform = Constant.KSADPLATFORM;
    private KsInterstitialAd mKsInterstitialAd;

    public KSInterstitialAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;

    }

    private EAADListener mEAADListener;

    @Override
    public void fetchAd() {
        KsScene scene = KSSdkInitUtil.createKSSceneBuilder(mPosId).build();
        KSSdkInitUtil.getLoadManager().loadInterstitialAd(scene, mInterstitialAdListener);
    }

    private KsLoadManager.InterstitialAdListener mInterstitialAdListener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            // A load error releases the latch without recording a bid, so the other sources can
            // still be compared.
            mCountDownLatch.countDown();
        }

        @Override
        public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
            // Counts down whether or not the list holds an ad, after its bid is recorded; only the
            // first ad enters the comparison.
            if (adList != null && adList.size() > 0) {
                CompareADUtil.setCurrentMaxECPM(adList.get(0).getECPM(),mPrice,adPlatform,adType,adList.get(0),String.valueOf(mPosId));
            }
            mCountDownLatch.countDown();
        }

        @Override
        public void onRequestResult(int adNumber) {         //广告数据返回，当前位的广告填充个数
        }
    };

    private KsInterstitialAd.AdInteractionListener mAdInteractionListener = new KsInterstitialAd.AdInteractionListener() {
        @Override
        public void onAdClicked() {                 //广告点击
        }

        @Override
        public void onAdShow() {                    //广告曝光
            // Exposure starts the next fetch for the same type and selfPosId, using this
            // instance's mContext and mViewGroup.
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType,selfPosId);
        }

        @Override
        public void onSkippedAd() {
        }

        @Override
        public void onAdClosed() {                 //广告关闭
        }

        @Override
        public void onPageDismiss() {
        }

        @Override
        public void onVideoPlayError(int code, int extra) {
        }

        @Override
        public void onVideoPlayEnd() {
        }

        @Override
        public void onVideoPlayStart() {

        }
    };



    @Override
    public void showAd(Context context,ViewGroup viewGroup) {

        //展示广告
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null) {
            // The cast expects the entry cached for the interstitial type to be a
            // KsInterstitialAd.
            KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) adConfig.getData();
            // mContext takes the caller's context, which must be an Activity for the cast below;
            // onAdShow fetches with it afterwards.
            this.mContext = context;

            viewGroup.removeAllViews();

            // Video sound is turned off for the interstitial.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(false)
                    .build();

            // The interaction listener is set right before show, so exposure of this ad triggers
            // the follow-up fetch.
            ksInterstitialAd.setAdInteractionListener(mAdInteractionListener);
            ksInterstitialAd.showInterstitialAd((Activity) mContext, videoPlayConfig);


            // Once the ad is shown, the cache entry for this type and CompareADUtil's state are
            // cleared.
            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }



    @Override
    public void reportAdExposureFailed(Object ad) {
    }



    /**
     * Leaves the latch, placement and listener unset; fetchAd and the load callbacks rely on the
     * full constructor.
     */
    public KSInterstitialAdService(){
        super();
    }

}
