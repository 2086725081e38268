package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import com.evvanor.adsdk.service.EAADListener;
import com.evvanor.adsdk.util.Constant;

/**
 * @说明：开屏广告
 */
public class EASplashAd extends EAAdvertBase implements IEALoadAdvert {

	/**
	 * Splash facade, adType 1. This one shared instance is used by every caller.
	 */
	private volatile static EASplashAd instance = null;

	private EASplashAd() {
	}

	public static EASplashAd getInstance() {
		if (instance == null) {
			synchronized (EASplashAd.class) {
				if (instance == null) {
					instance = new EASplashAd();
				}
			}
		}

		return instance;
	}

	/**
	 * Shared state: context, container, posId and listener must be set before loading, and later
	 * callers overwrite them.
	 */
	private ViewGroup viewGroup;
	private Context context;
	private String posId;
	private EAADListener eaadListener;

	public Context getContext() {
		return context;
	}

	public EAADListener getEaadListener() {
		return eaadListener;
	}

	public String getPosId() {
		return posId;
	}

	public ViewGroup getViewGroup() {
		return viewGroup;
	}

	/**
	 * Only load passes the listener on; loadAndShow fetches without one.
	 */
	@Override
	public void load() {
		try {
			loadAdvertWithListener(this.context, this.viewGroup, this.posId, Constant.SPLASHAD, this.eaadListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadAndShow() {
		try {
			loadAndShowAdvert(this.context, this.viewGroup, this.posId, Constant.SPLASHAD);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public EASplashAd setContext(Context context) {
		this.context = context;
		return this;
	}

	public EASplashAd setEaadListener(EAADListener eaadListener) {
		this.eaadListener = eaadListener;
		return this;
	}

	public EASplashAd setPosId(String posId) {
		this.posId = posId;
		return this;
	}

	public EASplashAd setViewGroup(ViewGroup viewGroup) {
		this.viewGroup = viewGroup;
		return this;
	}

	@Override
	public void showAd() {
		try {
			showAd(this.context, this.viewGroup, Constant.SPLASHAD);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
