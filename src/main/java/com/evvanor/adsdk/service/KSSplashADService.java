/*
 * Loads a KS splash-screen ad for one ad source taking part in a price comparison, and shows the
 * cached winning view. fetchAd works on a new thread: it builds a scene from mPosId and, for a
 * bidding source, gets a bid request token and a bid response through BiddingUtils and sets that
 * response on the builder before loading. On load it creates the ad view with mInteractionListener
 * and passes its ECPM and the view to CompareADUtil. The load, a load error and any exception each
 * count down the shared latch. showAd puts the cached view into the given container at full size
 * and then clears the cache and the comparison state, while the listener prefetches when the show
 * starts and empties mViewGroup when it ends.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ad.AdConfig;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.evvanor.adsdk.util.BiddingUtils;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.KSSdkInitUtil;

import java.util.concurrent.CountDownLatch;

public class KSSplashADService extends BaseAdService implements IGetAdService {
    private static final int adType = Constant.SPLASHAD;
    private static final int adPlatform = Constant.KSADPLATFORM;
    private String mBidResponse;
    private EAADListener mEAADListener;

    public KSSplashADService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup viewGroup, CountDownLatch mCountDownLatch, EAADListener eaadListener) {
        super(selfPosId, posId, price, isBidding, context, viewGroup, mCountDownLatch);
        mEAADListener = eaadListener;
    }

    @Override
    public void fetchAd() {
        // Runs on its own thread because the bid token and bid response are obtained before the
        // load request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    KsScene.Builder builder = KSSdkInitUtil.createKSSceneBuilder(mPosId);
                    // Only sources with mIsBiding == 1 exchange a token for a bid response; all
                    // other sources load with the plain scene.
                    if (mIsBiding == 1) {
                        String bidRequestToken = KSSdkInitUtil.getLoadManager().getBidRequestToken(builder.build());
                        BiddingUtils.fetchBidResponse(mContext, mPosId, bidRequestToken, false, new BiddingUtils.FetchResponseCallback() {
                            @Override
                            public void onSuccess(String bidResponse) {
                                mBidResponse = bidResponse;
                            }
                        });
                        builder.setBidResponse(mBidResponse);
                    }
                    KsScene scene = builder.build();
                    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            mCountDownLatch.countDown();
                            // Unlike the reward-video source, a load error here is also reported
                            // to mEAADListener.
                            if (mEAADListener != null) {
                                mEAADListener.onError(code, msg);
                            }
                        }

                        @Override
                        public void onRequestResult(int adNumber) {
                        }

                        @Override
                        public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                            String message = "KSSplashADService:ECPM:" + ksSplashScreenAd.getECPM() + ":MediaExtraInfo:" + ksSplashScreenAd.getMediaExtraInfo().toString() + mPosId;

                            // The view is made with mInteractionListener, so show callbacks reach
                            // the field below; this view is the ad data that showAd later casts
                            // back to View.
                            View view = ksSplashScreenAd.getView(mContext, mInteractionListener);
                            int ecpm = ksSplashScreenAd.getECPM();
                            CompareADUtil.setCurrentMaxECPM(ecpm, mPrice, adPlatform, adType, view, String.valueOf(mPosId));
                            // The latch is counted down on both load and error, so the comparing
                            // task never waits longer than its timeout for this source; on load
                            // only once the bid is recorded, so later prices are compared with it.
                            mCountDownLatch.countDown();
                        }
                    });


                } catch (Exception e) {
                    // This source has no result to wait for.
                    mCountDownLatch.countDown();
                    e.printStackTrace();
                }
            }
        }).start();


    }

    @Override
    public void showAd(Context context, ViewGroup viewGroup) {
        AdConfig adConfig = AdServiceFactory.getAdCache(adType);
        if (adConfig != null) {
            View adView = (View) adConfig.getData();
            // Removes any existing children so that the ad alone fills the container, matching the
            // parent in both directions.
            viewGroup.removeAllViews();
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(adView);

            AdServiceFactory.removeAdCache(adType);
            CompareADUtil.clearAllProperty();
        }
    }

    public KSSplashADService() {}

    @Override
    public void reportAdExposureFailed(Object obj) {

    }

    /**
     * The listener reads mEAADListener and mViewGroup when each callback fires, so it sees the
     * values the constructor set after this field was initialised.
     */
    private final KsSplashScreenAd.SplashScreenAdInteractionListener mInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
        @Override
        public void onAdShowError(int error, String msg) {
            // Show errors go to the same onError that load errors use.
            if (mEAADListener != null) {
                mEAADListener.onError(error, msg);
            }
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onDownloadTipsDialogShow() {

        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }

        @Override
        public void onDownloadTipsDialogCancel() {

        }

        @Override
        public void onAdShowStart() {
            // 开始展示时预取下一条广告
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType, selfPosId);
        }

        @Override
        public void onAdShowEnd() {
            // Clears mViewGroup, which is the container given to the constructor and not
            // necessarily the viewGroup that showAd filled.
            mViewGroup.removeAllViews();
            if (mEAADListener != null) {
                mEAADListener.showEnd();
            }
        }

        @Override
        public void onSkippedAd() {
            // A skip ends the show in the same way as a normal end: the container is cleared and
            // showEnd is called.
            mViewGroup.removeAllViews();
            if (mEAADListener != null) {
                mEAADListener.showEnd();
            }
        }
    };
}
