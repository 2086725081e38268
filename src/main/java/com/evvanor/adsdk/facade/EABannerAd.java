/*
 * Banner facade: a lazily created singleton that holds the context, container and position id set
 * through its chained setters. It forwards load, loadAndShow and showAd to the base class with the
 * banner ad type. The fields live on the one shared instance, so the setters must run before load
 * or show, and later setters overwrite what earlier callers set.
 */
package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import com.evvanor.adsdk.util.Constant;

public class EABannerAd extends EAAdvertBase implements IEALoadAdvert {
    private volatile static EABannerAd instance = null;

    private EABannerAd() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see the instance only
     * once it is fully built.
     */
    public static EABannerAd getInstance() {
        if (instance == null) {
            synchronized (EABannerAd.class) {
                if (instance == null) {
                    instance = new EABannerAd();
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
        loadAdvert(this.context, this.viewGroup, this.posId, Constant.BANNERAD);
    }

    @Override
    public void loadAndShow() {
        loadAndShowAdvert(this.context, this.viewGroup, this.posId, Constant.BANNERAD);
    }

    public EABannerAd setContext(Context context) {
        this.context = context;
        return this;
    }

    public EABannerAd setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public EABannerAd setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    @Override
    public void showAd() {
        try {
            showAd(this.context, this.viewGroup, Constant.BANNERAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
