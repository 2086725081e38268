package com.evvanor.adsdk.facade;

/**
 * The calls every ad facade offers: load into the cache, load and show at once, show the cached ad.
 */
public interface IEALoadAdvert {
    void load();

    void loadAndShow();

    void showAd();
}
