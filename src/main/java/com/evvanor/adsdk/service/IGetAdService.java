/*
 * Common contract: load an ad, show a cached one, report a failed exposure.
 */
package com.evvanor.adsdk.service;

import android.content.Context;
import android.view.ViewGroup;

public interface IGetAdService {
    void fetchAd();
    void showAd(Context context, ViewGroup vg);
    void reportAdExposureFailed(Object ad);
}
