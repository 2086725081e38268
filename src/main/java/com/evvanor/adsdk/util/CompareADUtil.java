package com.evvanor.adsdk.util;

import app.ad.AdConfig;

import com.evvanor.adsdk.service.AdServiceFactory;

public class CompareADUtil {
    public static Object showAdObject;
    public static int maxECPM = 0;
    public static int mAdPlatform,mAdType;
    public static String mPosId;
    /**
     * Resets only eCPM and the object; platform, type and position id keep the last winner.
     */
    public static synchronized void clearAllProperty() {
        maxECPM = 0;
        showAdObject = null;
    }
    /**
     * A positive eCPM wins; below 1 the price is used. Only a strictly higher value replaces
     * the current best, so a tie keeps the earlier ad.
     */
    public static synchronized void setCurrentMaxECPM(int eCPM, int price,int adPlatform,int adType,Object object,String appPosId) {
        if(eCPM<1){
            eCPM = price;
        }
        try {
            if (eCPM > maxECPM){//如果该ecpm比最高的还高，则将最高的更新
                maxECPM = eCPM;
                showAdObject = object;
                CompareADUtil.mAdPlatform =adPlatform ;
                CompareADUtil.mAdType =adType ;
                CompareADUtil.mPosId =appPosId ;
                //插进缓存池
                AdConfig adConfig = new AdConfig();
                adConfig.setData(object);
                // AdConfig fields carry other data here: priority holds the ad type, weight the
                // platform, and timeout the eCPM.
                adConfig.setPriority(CompareADUtil.mAdType);
                adConfig.setWeight(CompareADUtil.mAdPlatform);
                adConfig.setTimeout(eCPM);
                adConfig.setAdUnitId(CompareADUtil.mPosId);
                AdServiceFactory.putAdCache(CompareADUtil.mAdType, adConfig);
            }else {
                // The report runs on its own thread and names the rejected ad: its type, platform
                // and the ad itself.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AdServiceFactory.reportAdExposureFailed(adType, adPlatform, object);
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
