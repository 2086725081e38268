/*
 * Central dispatcher between the facades and the per-network ad services. A static table maps a
 * key built from ad type and platform to a service class. That class is instantiated by
 * reflection, either with full request arguments for fetching or with no arguments for showing and
 * reporting. Loaded ads live in a process-wide memory cache under one key per ad type. Fetches are
 * delegated to CompareADPriceTask, and showing an ad clears CompareADUtil's state and reports the
 * show to the server.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.ViewGroup;

import sdk.cache.memory.core.CacheManager;

import app.ad.AdConfig;

import com.google.gson.Gson;
import com.evvanor.adsdk.task.CompareADPriceTask;
import com.evvanor.adsdk.util.AdPlatformEnum;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AdServiceFactory {

	/**
	 * Lookups build their key as the ad type followed by the platform number, as text, so each
	 * enum code must take the same form. GDT full-screen and GDT interstitial both map to the same
	 * service class.
	 */
	private static final Map<String, Class<? extends IGetAdService>> AD_SERVICE_MAP = new HashMap<>();

	static {
		// 开屏广告
		AD_SERVICE_MAP.put(AdPlatformEnum.SPLASH_GDT.getCode(), GDTSplashADService.class);
		AD_SERVICE_MAP.put(AdPlatformEnum.SPLASH_KS.getCode(), KSSplashADService.class);
		// 激励广告
		AD_SERVICE_MAP.put(AdPlatformEnum.REWARD_GDT.getCode(), GDTRewardAdService.class);
		AD_SERVICE_MAP.put(AdPlatformEnum.REWARD_KS.getCode(), KSRewardVideoAdService.class);
		// 横幅广告
		AD_SERVICE_MAP.put(AdPlatformEnum.BANNER_GDT.getCode(), GDTBannerAdService.class);
		// 插屏广告
		AD_SERVICE_MAP.put(AdPlatformEnum.INTERSTITIAL_GDT.getCode(), GDTInterstitialAdService.class);
		AD_SERVICE_MAP.put(AdPlatformEnum.INTERSTITIAL_KS.getCode(), KSInterstitialAdService.class);
		// 全屏广告
		AD_SERVICE_MAP.put(AdPlatformEnum.FULLSCREENAD_GDT.getCode(), GDTInterstitialAdService.class);
		AD_SERVICE_MAP.put(AdPlatformEnum.FULLSCREENAD_KS.getCode(), KSFullScreenAdService.class);
	}

	/**
	 * Fire-and-forget: each call starts a new thread that posts the type, platform, position id
	 * and cpm as JSON to the show-result endpoint. It closes the response unread and only prints
	 * failures.
	 */
	private static void addAdvertShowResultToService(final int adType, final int adPlatform, final int cpm, final String posId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient client = new OkHttpClient();
					Map<String, Object> parameters = new HashMap<>();
					parameters.put("adType", adType);
					parameters.put("adPlatform", adPlatform);
					parameters.put("posId", posId);
					parameters.put("cpm", cpm);
					Gson gson = new Gson();
					String data = gson.toJson(parameters);

					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

					Request request = new Request.Builder()
							.url(Constant.APIHOST + "advert/addAdvertShowResult")
							.post(body)
							.build();


					client.newCall(request).execute().close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public static void fetchAdLoadAndShow(Context context, ViewGroup showContainer, int adType, String posId) {
		// Differs from the four-argument fetchAdOnly only in passing 0 instead of 1 as the fourth
		// task argument.
		new CompareADPriceTask(context, showContainer, adType, 0, posId, null).execute();
	}

	public static void fetchAdOnly(Context context, ViewGroup showContainer, int adType, String posId, EAADListener eaadListener) {
		new CompareADPriceTask(context, showContainer, adType, 1, posId, eaadListener).execute();
	}

	public static AdConfig getAdCache(int adType) {
		String key = getAdCacheKey(adType);
		return (AdConfig) CacheManager.getInstance().get(key);
	}

	/**
	 * 返回广告内容信息提供者
	 */
	public static IGetAdService getAdService(int adType, int adPlatform, String selfPosId, long posId, int price, int isBidding,
	                                         Context context, ViewGroup showContainer, CountDownLatch countDownLatch, EAADListener eaadListener) {
		IGetAdService impl = null;

		try {
			// String concatenation, not addition: for example, type 2 and platform 1 give the key
			// "21".
			String key = adType + String.valueOf(adPlatform);

			// A missing key gives a null class and a NullPointerException, and a class lacking
			// this eight-argument constructor throws too. Both are swallowed, so the caller gets
			// null.
			impl = AD_SERVICE_MAP.get(key).getDeclaredConstructor(String.class, long.class, int.class, int.class, Context.class, ViewGroup.class, CountDownLatch.class, EAADListener.class).
					newInstance(selfPosId, posId, price, isBidding, context, showContainer, countDownLatch, eaadListener);
		} catch (Exception e) {
			// 没有对应的广告服务时返回 null
		}

		return impl;
	}

	public static IGetAdService getSimpleAdService(int adType, int adPlatform) {
		IGetAdService impl = null;

		try {
			String key = adType + String.valueOf(adPlatform);

			// Uses the no-argument constructor, so the instance carries no request state. Services
			// made this way rely on the cache, as GDTBannerAdService.showAd does.
			impl = AD_SERVICE_MAP.get(key).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			// 没有对应的广告服务时返回 null
		}

		return impl;
	}

	public static void putAdCache(int adType, AdConfig adConfig) {
		try {
			String key = getAdCacheKey(adType);

			CacheManager.getInstance().put(key, adConfig);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void removeAdCache(int adType) {
		try {
			String key = getAdCacheKey(adType);
			CacheManager.getInstance().remove(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reports through a fresh no-argument service; an unmapped type and platform pair is silently
	 * ignored.
	 */
	public static void reportAdExposureFailed(int adType, int adPlatform, Object object) {
		try {
			IGetAdService simpleAdService = getSimpleAdService(adType, adPlatform);

			if (simpleAdService != null) {
				simpleAdService.reportAdExposureFailed(object);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据平台ID，展示对应广告
	 */
	public static void showAd(int adType, int adPlatform, int cpm, String posId, Context context, ViewGroup showContainer) {
		try {
			IGetAdService simpleAdService = getSimpleAdService(adType, adPlatform);
			if (simpleAdService == null) {
				return;
			}

			// The show happens first; the CompareADUtil reset and the server report run only if it
			// returns without throwing.
			simpleAdService.showAd(context, showContainer);
			CompareADUtil.clearAllProperty();
			addAdvertShowResultToService(adType, adPlatform, cpm, posId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void fetchAdOnly(Context context, ViewGroup showContainer, int adType, String posId) {
		new CompareADPriceTask(context, showContainer, adType, 1, posId, null).execute();
	}

	private static String getAdCacheKey(int adType) {
		// Types outside the five constants keep this initial value, so they all share one cache
		// key.
		String key = "";

		if (adType == Constant.SPLASHAD) {
			key = "SPLASH";
		} else if (adType == Constant.REWARDVIDEOAD) {
			key = "REWARDVIDEOAD";
		} else if (adType == Constant.INTERSTITIALAD) {
			key = "INTERSTITIALAD";
		} else if (adType == Constant.FULLSCREENAD) {
			key = "FULLSCREENAD";
		} else if (adType == Constant.BANNERAD) {
			key = "BANNERAD";
		}

		return key;
	}
}
