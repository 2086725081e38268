/*
 * Full-screen facade built the same way as the banner one: a lazily created singleton whose
 * chained setters store the context, container and position id. Its load, loadAndShow and showAd
 * pass them to the base class with the full-screen ad type. Because every caller shares the one
 * instance, values must be set before each call, and unset fields reach the base class as null.
 */
package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import com.evvanor.adsdk.util.Constant;

public class EAFullScreenAd extends EAAdvertBase implements IEALoadAdvert {
    private volatile static EAFullScreenAd instance = null;

    private EAFullScreenAd() {
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static EAFullScreenAd getInstance() {
        if (instance == null) {
            synchronized (EAFullScreenAd.class) {
                if (instance == null) {
                    instance = new EAFullScreenAd();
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
        loadAdvert(this.context, this.viewGroup, this.posId, Constant.FULLSCREENAD);
    }

    @Override
    public void loadAndShow() {
        loadAndShowAdvert(this.context, this.viewGroup, this.posId, Constant.FULLSCREENAD);
    }

    public EAFullScreenAd setContext(Context context) {
        this.context = context;
        return this;
    }

    public EAFullScreenAd setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public EAFullScreenAd setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    @Override
    public void showAd() {
        try {
            showAd(this.context, this.viewGroup, Constant.FULLSCREENAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
