/*
 * Loads and shows GDT unified interstitial ads for one placement, as one source in an eCPM
 * comparison across ad sources. fetchAd builds the ad directly, or first gets a server-to-server
 * bidding token when mIsBiding is non-zero. The load listener hands a filled ad's eCPM to
 * CompareADUtil and counts down the shared CountDownLatch once per outcome. showAd does not use
 * this instance's ad: it shows whatever AdServiceFactory has cached for the interstitial type,
 * then clears that cache entry and CompareADUtil. When the shown ad's video is ready, the media
 * listener asks AdServiceFactory for the next fetch.
 */
package com.evvanor.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import app.ad.AdConfig;

import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.GDTS2SBiddingUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class GDTInterstitialAdService extends BaseAdService implements IGetAdService {

    private static final int adType = Constant.INTERSTITIALAD;
    private static final int adPlatform = Constant.GDTADPLATFORM;
    /**
     * Set by fetchAd, in the bidding case only inside the token callback. onADReceive reads its
     * eCPM, so it has to be assigned before loadAD runs, which both branches do.
     */
    private UnifiedInterstitialAD iad;


    private UnifiedInterstitialADListener mUnifiedInterstitialADListener  = new UnifiedInterstitialADListener() {


        @Override
        public void onADReceive() {
            // The eCPM comes from iad, the object this service last built, and is passed with the
            // configured mPrice so CompareADUtil can weigh it against the other sources.
            int ecpm = iad.getECPM();
            CompareADUtil.setCurrentMaxECPM(ecpm, mPrice, adPlatform, adType, iad, String.valueOf(mPosId));
            // Counts down once the bid is recorded, so the waiting task compares later prices with
            // it; every outcome of this request, fill or no fill, releases one latch count once.
            mCountDownLatch.countDown();
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onNoAD(AdError adError) {
            // No fill still releases the latch, so the waiting side is not held up by this source;
            // nothing is recorded in CompareADUtil.
            mCountDownLatch.countDown();
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADExposure() {
        }

        @Override
        public void onADClicked() {
            // Clicking or closing empties mViewGroup, the container given to the constructor, not
            // any container passed to showAd.
            mViewGroup.removeAllViews();
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADClosed() {
            mViewGroup.removeAllViews();
        }

        @Override
        public void onRenderSuccess() {

        }

        @Override
        public void onRenderFail() {

        }
    };
    private UnifiedInterstitialMediaListener mUnifiedInterstitialMediaListener = new UnifiedInterstitialMediaListener() {
        @Override
        public void onVideoInit() {
        }

        @Override
        public void onVideoLoading() {
        }

        @Override
        public void onVideoReady(long videoDuration) {
            // Once the shown ad's video is ready, a new fetch for the same type and selfPosId
            // starts through AdServiceFactory, using this instance's mContext and mViewGroup.
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType, selfPosId);
        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError(AdError adError) {
        }

        @Override
        public void onVideoPageOpen() {
        }

        @Override
        public void onVideoPageClose() {
        }
    };

    private ADRewardListener mADRewardListener = new ADRewardListener() {
        @Override
        public void onReward(Map<String, Object> map) {

        }
    };


    //选择列表的OnItemSelectedListener
    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private EAADListener mEAADListener;

    public GDTInterstitialAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }


    @Override
    public void fetchAd() {
        // A value of 0 means a plain load by placement id; any other value takes the bidding-token
        // path.
        if(mIsBiding == 0){
            iad = new UnifiedInterstitialAD((Activity) mContext, String.valueOf(mPosId), mUnifiedInterstitialADListener);
            iad.loadAD();
        }else{
            // Only onSuccess is implemented on the token callback, so the ad is built and loaded
            // only after a token arrives.
            GDTS2SBiddingUtils biddingUtils = new GDTS2SBiddingUtils();
            biddingUtils.requestBiddingToken(String.valueOf(mPosId),mContext,new GDTS2SBiddingUtils.RequestTokenCallBack() {

                @Override
                public void onSuccess(String token) {
                    iad = new UnifiedInterstitialAD((Activity) mContext, String.valueOf(mPosId), mUnifiedInterstitialADListener,null,token);
                    iad.loadAD();
                }
            });
        }
    }


    @Override
    public void showAd(Context context,ViewGroup viewGroup) {
        // The ad comes from AdServiceFactory's cache for the interstitial type, not from iad, and
        // the context and viewGroup arguments are not used. When nothing is cached, the call does
        // nothing.
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null){
            UnifiedInterstitialAD interstitialAD = (UnifiedInterstitialAD) adConfig.getData();
            // The media listener is attached here rather than at load time, so the follow-up fetch
            // in onVideoReady is tied to showing the ad.
            interstitialAD.setMediaListener(mUnifiedInterstitialMediaListener);

            interstitialAD.show();

            // After show, the cache entry for this type and CompareADUtil's stored state are
            // cleared, ready for the next round of comparison.
            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }


    @Override
    public void reportAdExposureFailed(Object ad) {

    }



    /**
     * fetchAd and the listeners use mContext, mPosId, mViewGroup and mCountDownLatch, which only
     * the other constructor passes in.
     */
    public GDTInterstitialAdService(){
        super();
    }


}
