/*
 * Interstitial facade: one shared, lazily built instance keeps the context, container and position
 * id given to its chained setters. It hands them, with the interstitial ad type, to the base class
 * for load, loadAndShow and showAd. The state is global to the process, so a later caller's
 * setters replace an earlier caller's values.
 */
package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import com.evvanor.adsdk.util.Constant;

public class EAInterstitialAd extends EAAdvertBase implements IEALoadAdvert {
    private volatile static EAInterstitialAd instance = null;

    private EAInterstitialAd() {
    }

    public static EAInterstitialAd getInstance() {
        if (instance == null) {
            synchronized (EAInterstitialAd.class) {
                if (instance == null) {
                    instance = new EAInterstitialAd();
                }
            }
        }

        return instance;
    }

    private ViewGroup viewGroup;
    private Context context;
    private String posId;

    public Context getContext() {
        return context;
    }

    public String getPosId() {
        return posId;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    @Override
    public void load() {
        // Prefetch only; if an interstitial is already cached, nothing is requested.
        loadAdvert(this.context, this.viewGroup, this.posId, Constant.INTERSTITIALAD);
    }

    @Override
    public void loadAndShow() {
        loadAndShowAdvert(this.context, this.viewGroup, this.posId, Constant.INTERSTITIALAD);
    }

    public EAInterstitialAd setContext(Context context) {
        this.context = context;
        return this;
    }

    public EAInterstitialAd setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public EAInterstitialAd setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    @Override
    public void showAd() {
        try {
            // Exceptions from the base showAd, which has no catch of its own, are printed here.
            showAd(this.context, this.viewGroup, Constant.INTERSTITIALAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
