/*
 * Loads and shows GDT rewarded video ads for one placement, as one source in the eCPM comparison.
 * fetchAd reuses or creates a RewardVideoAD and loads it whatever the value of mIsBiding. The bid
 * is recorded with CompareADUtil only in onVideoCached, and the shared latch is counted down there
 * or in onError. showAd plays whatever rewarded ad AdServiceFactory has cached, then clears that
 * cache entry and CompareADUtil. onADShow then starts the next fetch.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdConfig;

import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class GDTRewardAdService extends BaseAdService implements IGetAdService {


    private static final int adType = Constant.REWARDVIDEOAD;
    private static final int adPlatform = Constant.GDTADPLATFORM;

    private RewardVideoAD mRewardVideoAD;
    public boolean mIsLoadSuccess;

    private RewardVideoADListener mRewardVideoADListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {

        }

        @Override
        public void onVideoCached() {
            // The bid is taken when the video is cached rather than in onADLoad, so an ad enters
            // the comparison only after its video is cached.
            int ecpm = mRewardVideoAD.getECPM();
            CompareADUtil.setCurrentMaxECPM(ecpm,mPrice,adPlatform,adType,mRewardVideoAD, String.valueOf(mPosId));
            // Counts down once the bid is recorded, so the waiting task compares later prices with it.
            mCountDownLatch.countDown();
        }

        @Override
        public void onADShow() {
            // Showing the ad starts the next fetch for the same type and selfPosId.
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType, selfPosId);
        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onReward(Map<String, Object> map) {
        }

        @Override
        public void onADClick() {

        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onADClose() {

        }

        @Override
        public void onError(AdError adError) {
            // The error goes to mEAADListener when one was given. The latch is still released, so
            // this failure counts as this source's outcome.
            if (mEAADListener != null) {
                mEAADListener.onError(adError.getErrorCode(), adError.getErrorMsg());
            }
            mCountDownLatch.countDown();
        }
    };
    private EAADListener mEAADListener;


    public GDTRewardAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }


    @Override
    public void fetchAd() {
        // mRewardVideoAD is reused when already set, so repeated fetchAd calls load the same
        // object again instead of building a new one.
        mRewardVideoAD = getRewardVideoAD(mPosId);
        mIsLoadSuccess   = false;
        mRewardVideoAD.loadAD();
    }

    /**
     * Returns the existing mRewardVideoAD if there is one. Otherwise it builds one for posId with
     * a no-op complaint listener and server-side verification options. The new object is not
     * stored here; fetchAd assigns it.
     */
    public RewardVideoAD getRewardVideoAD(long posId) {
        RewardVideoAD rewardVideoAD = this.mRewardVideoAD;
        if (rewardVideoAD == null) {
            rewardVideoAD = new RewardVideoAD(mContext, String.valueOf(posId), mRewardVideoADListener, true);
            rewardVideoAD.setNegativeFeedbackListener(new NegativeFeedbackListener() {
                @Override
                public void onComplainSuccess() {

                }
            });
            //设置服务器验证的参数
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setCustomData("APP's custom data")  //设置透传信息，选填
                    .setUserId("APP's user id for server verify")  //设置用户id，选填
                    .build();

            // The verification options are applied only when the object is first built.
            rewardVideoAD.setServerSideVerificationOptions(options);
        }
        return rewardVideoAD;
    }

    @Override
    public void showAd(Context context,ViewGroup viewGroup) {
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null) {
            // The cast expects the cached entry for the rewarded type to hold a RewardVideoAD; the
            // context and viewGroup arguments are not used.
            RewardVideoAD rewardVideoAD = (RewardVideoAD) adConfig.getData();
            rewardVideoAD.showAD();

            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }



    @Override
    public void reportAdExposureFailed(Object ad) {

    }



    /**
     * fetchAd and the listeners rely on mContext, mPosId and mCountDownLatch, which only the other
     * constructor supplies.
     */
    public GDTRewardAdService(){
        super();
    }


}
