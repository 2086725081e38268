/*
 * Loads and shows KS SDK full-screen video ads as one source in the eCPM comparison. fetchAd
 * builds a scene for mPosId through KSSdkInitUtil and loads through its load manager.
 * onFullScreenVideoAdLoad records the first ad's bid with CompareADUtil and, like onError, counts
 * down the shared latch. showAd plays whatever full-screen ad AdServiceFactory has cached, then
 * clears that entry and CompareADUtil. Its interaction listener starts the next fetch when
 * playback begins.
 */
package com.evvanor.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ad.AdConfig;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.KSSdkInitUtil;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class KSFullScreenAdService extends BaseAdService implements IGetAdService {


    private static final int adType = Constant.FULLSCREENAD;
    private static final int adPlatform = Constant.KSADPLATFORM;
    private static final String LOGTAG = "KSFullScreenAdService";

    private EAADListener mEAADListener;
    private KsInterstitialAd mKsInterstitialAd;

    public KSFullScreenAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }

    @Override
    public void fetchAd() {
        KsScene scene = KSSdkInitUtil.createKSSceneBuilder(mPosId).build();
        KSSdkInitUtil.getLoadManager().loadFullScreenVideoAd(scene, mFullScreenVideoAdListener);
    }

    private KsLoadManager.FullScreenVideoAdListener mFullScreenVideoAdListener = new KsLoadManager.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
            mCountDownLatch.countDown();
        }

        @Override
        public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {

        }

        @Override
        public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
            // Only the first ad of a non-empty list is compared. A null or empty list still counts
            // down, so the waiting side learns this source is done.
            if (adList != null && adList.size() > 0) {
                CompareADUtil.setCurrentMaxECPM(adList.get(0).getECPM(),mPrice,adPlatform,adType,adList.get(0),String.valueOf(mPosId));
            }
            mCountDownLatch.countDown();
        }
    };  //全屏视频监听

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener = new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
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
        public void onVideoPlayEnd() {
        }

        @Override
        public void onVideoPlayStart() {
           // Playback start triggers the next fetch, using mContext as showAd last set it.
           AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType,selfPosId);
        }

        @Override
        public void onSkippedVideo() {
        }
    };  //广告交互监听

    @Override
    public void showAd(Context context,ViewGroup viewGroup) {

        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null){
            KsFullScreenVideoAd fullScreenVideoAd = (KsFullScreenVideoAd) adConfig.getData();
            // mContext is replaced with the caller's context. It must be an Activity for the cast
            // below, and onVideoPlayStart later fetches with it.
            this.mContext = context;

            // The container is emptied before the full-screen ad is shown.
            viewGroup.removeAllViews();

            // showLandscape(false) keeps playback in portrait.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
            fullScreenVideoAd.showFullScreenVideoAd((Activity) mContext, playConfig);

            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }

    }



    @Override
    public void reportAdExposureFailed(Object ad) {
        // Casts the given object to KsFullScreenVideoAd and passes the SDK a failed-exposure
        // report with the fixed code used here; an object of any other type throws
        // ClassCastException.
        KsFullScreenVideoAd fullScreenVideoAd = (KsFullScreenVideoAd) ad;
        fullScreenVideoAd.reportAdExposureFailed(2,null);
    }



    /**
     * Leaves the latch, placement and listener unset; fetchAd and the load callbacks rely on the
     * full constructor.
     */
    public KSFullScreenAdService(){
        super();
    }
}
