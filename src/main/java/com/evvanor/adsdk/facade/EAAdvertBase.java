/*
 * Shared ad-loading logic for the per-type facades. Each method first looks up the cache entry for
 * the ad type through AdServiceFactory and asks the factory to fetch only when that entry is
 * missing. The two load methods prefetch without showing. loadAndShowAdvert shows a cached entry
 * at once, or fetches and shows. showAd only shows what is already cached.
 */
package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import app.ad.AdConfig;

import com.evvanor.adsdk.service.AdServiceFactory;
import com.evvanor.adsdk.service.EAADListener;

/**
 * @说明：SDK基础类
 */
public class EAAdvertBase {

	/**
	 * Exceptions from the lookup or the fetch are printed and swallowed, so callers get no error
	 * signal.
	 */
	public void loadAdvert(Context context, ViewGroup showContainer, String posId, int adType) {
		try {
			// 检查是否已经有缓存的广告，如果有广告可以展示，则无需重新请求广告
			AdConfig adConfig = AdServiceFactory.getAdCache(adType);

			if (adConfig == null) {
				AdServiceFactory.fetchAdOnly(context, showContainer, adType, posId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAdvertWithListener(Context context, ViewGroup showContainer, String posId, int adType, EAADListener eaadListener) {
		try {
			// 检查是否已经有缓存的广告，如果有广告可以展示，则无需重新请求广告
			AdConfig adConfig = AdServiceFactory.getAdCache(adType);

			if (adConfig == null) {
				AdServiceFactory.fetchAdOnly(context, showContainer, adType, posId, eaadListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadAndShowAdvert(Context context, ViewGroup showContainer, String posId, int adType) {
		try {
			AdConfig adConfig = AdServiceFactory.getAdCache(adType);

			if (adConfig == null) {
				// 没有广告缓存，就重新拉取并展示广告
				AdServiceFactory.fetchAdLoadAndShow(context, showContainer, adType, posId);
			} else {
				AdServiceFactory.showAd(adConfig.getPriority(), adConfig.getWeight(), adConfig.getTimeout(), adConfig.getAdUnitId(), context, showContainer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the load methods, this has no catch, so exceptions reach the caller; each subclass
	 * showAd wrapper catches them. With an empty cache it does nothing.
	 */
	public void showAd(Context context, ViewGroup showContainer, int adType) {
		// 向client提供显示“缓存的广告”接口
		AdConfig adConfig = AdServiceFactory.getAdCache(adType);

		if (adConfig != null) {
			AdServiceFactory.showAd(adConfig.getPriority(), adConfig.getWeight(), adConfig.getTimeout(), adConfig.getAdUnitId(), context, showContainer);
		}
	}
}
