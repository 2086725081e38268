package com.evvanor.adsdk.service;

/**
 * What the aggregator tells its client about one ad: the load result of the price comparison
 * (onAdLoaded or onAdFailedToLoad), a platform error, a click, and the end of the ad's show.
 */
public abstract class EAADListener {
    public abstract void onError(int code, String msg);

    public abstract void onAdFailedToLoad();

    public abstract void onAdLoaded();

    public abstract void onAdClicked();

    public abstract void showEnd();
}
