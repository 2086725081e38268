/*
 * Fetches GDT splash ads for one placement as a source in the eCPM comparison, and later shows the
 * cached splash in a given container. fetchAd builds a SplashAD, with a bidding token when
 * mIsBiding is non-zero, and calls fetchAdOnly so that loading and display happen separately.
 * onADLoaded records the bid with CompareADUtil and counts down the shared latch, and onNoAD
 * counts it down too. showAd displays the splash cached for the splash type and clears the cache
 * and CompareADUtil. onADPresent then starts the next fetch.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdConfig;

import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.GDTS2SBiddingUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.CountDownLatch;

public class GDTSplashADService extends BaseAdService implements IGetAdService {

    private static final int adType = Constant.SPLASHAD;
    private static final int adPlatform = Constant.GDTADPLATFORM;
    private SplashAD splashAD;

    private SplashADListener mGDTadListener = new SplashADListener() {
        @Override
        public void onADLoaded(long expireTimestamp) {
            // getExtraInfo() is dereferenced without a null check, so an ad without extra info
            // throws here, and the comparing task waits out its timeout.
            String msg = "广告加载成功onADLoaded：SplashADFetch" + " expireTimestamp: " + expireTimestamp
                    + ", eCPMLevel = " + splashAD.getECPMLevel() + ", ECPM: " + splashAD.getECPM()
                    + ", testExtraInfo:" + splashAD.getExtraInfo().get("mp") + ", request_id:" + splashAD.getExtraInfo().get("request_id") + mPosId;
            // The recorded bid pairs getECPM with the configured mPrice for CompareADUtil.
            int ecpm = splashAD.getECPM();
            CompareADUtil.setCurrentMaxECPM(ecpm,mPrice,adPlatform,adType,splashAD,String.valueOf(mPosId));
            // Counts down once the bid is recorded, so the waiting task compares later prices with it.
            mCountDownLatch.countDown();
        }

        @Override
        public void onADDismissed() {
            // On dismissal the constructor's container is emptied, and mEAADListener, if set, is
            // told through showEnd that display has ended.
            mViewGroup.removeAllViews();
            if (mEAADListener != null) {
                mEAADListener.showEnd();
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // No fill releases the latch without recording a bid.
            mCountDownLatch.countDown();
        }

        @Override
        public void onADPresent() {
            // Presenting the splash starts the next fetch for the same type and selfPosId.
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType,selfPosId);
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick(long millisUntilFinished) {

        }

        @Override
        public void onADExposure() {
        }
    };
    private EAADListener mEAADListener;

    public GDTSplashADService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }

    @Override
    public void fetchAd() {
        // A value of 0 loads by placement id alone. Other values first request a bidding token and
        // build the SplashAD only in the token's onSuccess.
        if(mIsBiding == 0){
            splashAD = new SplashAD(mContext,String.valueOf(mPosId),mGDTadListener,0);
            splashAD.fetchAdOnly();
        }else{
            GDTS2SBiddingUtils biddingUtils = new GDTS2SBiddingUtils();
            biddingUtils.requestBiddingToken(String.valueOf(mPosId),mContext,new GDTS2SBiddingUtils.RequestTokenCallBack() {

                @Override
                public void onSuccess(String token) {
                    splashAD = new SplashAD(mContext,String.valueOf(mPosId),mGDTadListener,0,token);
                    splashAD.fetchAdOnly();
                }
            });
        }
    }



    @Override
    public void showAd(Context context,ViewGroup viewGroup) {
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null){
            SplashAD splashAD = (SplashAD) adConfig.getData();
            // Unlike the interstitial and rewarded services, this draws the splash into the
            // viewGroup passed here; the cached object must be a SplashAD.
            splashAD.showAd(viewGroup);

            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }



    @Override
    public void reportAdExposureFailed(Object ad) {

    }



    public GDTSplashADService(){
        super();
    }
}
