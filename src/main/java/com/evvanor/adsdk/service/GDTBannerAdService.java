/*
 * GDT banner service: fetchAd loads a UnifiedBannerView, either directly or after getting a
 * server-side bidding token. Its listener passes the received eCPM and view to CompareADUtil and
 * counts down the shared latch once per outcome. showAd, run on a no-argument instance from the
 * factory, takes the cached view out of the cache and puts it in the container. Exposure of a
 * shown banner starts a new fetch-only request for the banner type.
 */
package com.evvanor.adsdk.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.AdConfig;

import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.GDTS2SBiddingUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class GDTBannerAdService extends BaseAdService implements IGetAdService {
	private static final int adPlatform = Constant.GDTADPLATFORM;
	private static final int adType = Constant.BANNERAD;
	public UnifiedBannerView mBannerView;
	private EAADListener mEAADListener;

	public GDTBannerAdService(String selfPosId, long posId, int price, int isBidding, Context context, ViewGroup showContainer, CountDownLatch countDownLatch, EAADListener eaadListener) {
		super(selfPosId, posId, price, isBidding, context, showContainer, countDownLatch);
		this.mEAADListener = eaadListener;
	}

	/**
	 * 构建广点通广告请求的附加参数
	 */
	public static LoadAdParams getLoadAdParams(String adSize) {
		// Puts the given size under custom_key, plus two fixed entries, into the dev-extra map
		// attached to the bidding load.
		Map<String, String> devExtra = new HashMap<String, String>();
		devExtra.put("custom_key", adSize);
		devExtra.put("staIn", "com.qq.e.demo");
		devExtra.put("thrmei", "29232329");
		LoadAdParams loadAdParams = new LoadAdParams();
		loadAdParams.setDevExtra(devExtra);
		return loadAdParams;
	}

	private UnifiedBannerADListener mUnifiedBannerADListener = new UnifiedBannerADListener() {

		@Override
		public void onNoAD(AdError error) {
			// The listener is optional; the latch is counted down either way, so a no-fill still
			// lowers the count.
			if (mEAADListener != null) {
				mEAADListener.onAdFailedToLoad();
			}
			mCountDownLatch.countDown();
		}

		@Override
		public void onADReceive() {
			int currentCpm = mBannerView.getECPM();

			CompareADUtil.setCurrentMaxECPM(currentCpm, mPrice, adPlatform, adType, mBannerView, String.valueOf(mPosId));
			// Counts down once the bid is recorded, as onNoAD does for no fill.
			mCountDownLatch.countDown();
		}

		@Override
		public void onADExposure() {
            // Refills for the banner type using the caller's own position id, not the network one.
            AdServiceFactory.fetchAdOnly(mContext, mViewGroup, adType, selfPosId);
		}

		@Override
		public void onADClosed() {
		}

		@Override
		public void onADLeftApplication() {
		}

		@Override
		public void onADClicked() {
		}
	};

	/**
	 * Full screen width at a 6.4:1 aspect: a 1080-pixel-wide screen gives 1080 / 6.4 = 168.75,
	 * rounded to 169. The context must be an Activity, or the cast throws.
	 */
	private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
		Point screenSize = new Point();
		((Activity) this.mContext).getWindowManager().getDefaultDisplay().getSize(screenSize);
		return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
	}

	@Override
	public void fetchAd() {
		// 0 means a plain load by position id; any other value goes through the bidding token.
		if (this.mIsBiding == 0) {
			this.mBannerView = new UnifiedBannerView((Activity) this.mContext, String.valueOf(this.mPosId), this.mUnifiedBannerADListener);
			this.mBannerView.loadAD();
		} else {
			GDTS2SBiddingUtils gdTs2SBiddingUtils = new GDTS2SBiddingUtils();
			gdTs2SBiddingUtils.requestBiddingToken(String.valueOf(this.mPosId), this.mContext, new GDTS2SBiddingUtils.RequestTokenCallBack() {
				@Override
				public void onSuccess(String token) {
					// With an empty token, no view is created and nothing is loaded; that counts as
					// no fill.
					if (!TextUtils.isEmpty(token)) {
						mBannerView = new UnifiedBannerView((Activity) mContext, String.valueOf(mPosId), mUnifiedBannerADListener, null, token);
						mBannerView.setLoadAdParams(getLoadAdParams("banner"));
						mBannerView.loadAD();
					} else {
						if (mEAADListener != null) {
							mEAADListener.onAdFailedToLoad();
						}
						mCountDownLatch.countDown();
					}
				}
			});
		}
	}

	@Override
	public void reportAdExposureFailed(Object object) {

	}

	@Override
	public void showAd(Context context, ViewGroup showContainer) {
		// The view comes from the cache, not from this instance's fields, since the factory builds
		// this service with no arguments.
		AdConfig adConfig = AdServiceFactory.getAdCache(adType);
		this.mContext = context;

		if (adConfig != null) {
			// 把缓存移除掉
			AdServiceFactory.removeAdCache(adType);
			// The entry is removed before the view is added, so a later banner showAd finds
			// nothing. With a null container, the view is dropped without being shown.
			UnifiedBannerView bannerView = (UnifiedBannerView) adConfig.getData();

			if (showContainer != null) {
				showContainer.removeAllViews();
				// 将广告view加入container
				showContainer.addView(bannerView, this.getUnifiedBannerLayoutParams());
			}
		}
	}

	public GDTBannerAdService() {
	}
}
