/*
 * Reward-video facade: a lazily built singleton whose chained setters store the context, container
 * and position id. Its load, loadAndShow and showAd call the base class with the reward-video ad
 * type. All callers share those fields, so set them before each call.
 */
package com.evvanor.adsdk.facade;

import android.content.Context;
import android.view.ViewGroup;

import com.evvanor.adsdk.util.Constant;

public class EARewardVideoAd extends EAAdvertBase implements IEALoadAdvert {
    private volatile static EARewardVideoAd instance = null;

    private EARewardVideoAd() {
    }

    /**
     * Double-checked locking on the class object; volatile on the field keeps the unlocked first
     * check from seeing a half-built instance.
     */
    public static EARewardVideoAd getInstance() {
        if (instance == null) {
            synchronized (EARewardVideoAd.class) {
                if (instance == null) {
                    instance = new EARewardVideoAd();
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
        loadAdvert(this.context, this.viewGroup, this.posId, Constant.REWARDVIDEOAD);
    }

    @Override
    public void loadAndShow() {
        // Shows a cached reward video at once, otherwise fetches one and then shows it.
        loadAndShowAdvert(this.context, this.viewGroup, this.posId, Constant.REWARDVIDEOAD);
    }

    public EARewardVideoAd setContext(Context context) {
        this.context = context;
        return this;
    }

    public EARewardVideoAd setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public EARewardVideoAd setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    @Override
    public void showAd() {
        try {
            showAd(this.context, this.viewGroup, Constant.REWARDVIDEOAD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
