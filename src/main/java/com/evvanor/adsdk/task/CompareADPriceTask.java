/*
 * Runs one price comparison for a self position id in the background, then reports the winner and
 * may show it. doInBackground posts the posId as JSON to the advert-list endpoint and splits the
 * returned sources into two kinds. Bidding sources are fetched together. Fixed-price sources
 * priced above the current CompareADUtil.maxECPM are then fetched group by group, in ascending
 * group order. Each batch starts one service per source on its own thread pool and waits on a
 * latch sized to the batch, for up to REQUESTTIMEOUTTIME. onPostExecute reads maxECPM: a positive
 * value counts as loaded, and when onlyLoad is 0 the factory shows the winning platform's ad in
 * the container.
 */
package com.evvanor.adsdk.task;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;

import app.ad.AdBidInfo;

import com.google.gson.Gson;
import com.evvanor.adsdk.entity.ApiResponse;
import com.evvanor.adsdk.service.AdServiceFactory;
import com.evvanor.adsdk.service.EAADListener;
import com.evvanor.adsdk.service.IGetAdService;
import com.evvanor.adsdk.util.CompareADUtil;
import com.evvanor.adsdk.util.Constant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CompareADPriceTask extends AsyncTask<Object, Object, Object> {
    private ViewGroup container;
    private Context context;
    private int adType;
    private int onlyLoad;
    private String posId;

    private EAADListener mEAADListener;

    public CompareADPriceTask(Context context, ViewGroup container, int adType, int onlyLoad, String posId, EAADListener mEAADListener) {
        this.mEAADListener = mEAADListener;
        this.container = container;
        this.context = context;
        this.adType = adType;
        this.onlyLoad = onlyLoad;

        this.posId = posId;
    }

    @Override
    public void onProgressUpdate(Object... values) {

    }

    @Override
    public Object doInBackground(Object... params) {
        // Any exception, from the network or from parsing, is printed and the task returns null;
        // onPostExecute still runs on whatever maxECPM holds at that point.
        try {
            OkHttpClient httpClient = new OkHttpClient();
            Map<String, String> reqData = new HashMap<>();
            reqData.put("posId", posId);
            Gson gson = new Gson();
            String jsonString = gson.toJson(reqData);
            RequestBody body = RequestBody.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(Constant.APIHOST + "advert/getAdvertList")
                    .post(body)
                    .build();
            Response response = httpClient.newCall(request).execute();

            // A response with a failed status leaves data empty, so the task returns at the size
            // check without fetching anything.
            List<AdBidInfo> data = new ArrayList<>();
            if (response.isSuccessful()) {
                Type type = new TypeToken<ApiResponse<List<AdBidInfo>>>() {
                }.getType();
                ApiResponse<List<AdBidInfo>> resp = gson.fromJson(response.body().string(), type);
                data = resp.getData();
            }
            response.close();

            if (data.size() == 0) {
                return null;
            }

            //同步请求竞价广告
            List<AdBidInfo> bListData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                AdBidInfo item = data.get(i);
                // getBiding() == 1 marks a bidding source; every other value is treated as
                // fixed-price.
                if (item.getBiding() == 1) {
                    bListData.add(item);
                }
            }
            if (bListData.size() > 0) {
                // Bidding sources finish, or time out, first, so that their ECPM has already been
                // passed to CompareADUtil before fixed prices are filtered against maxECPM.
                asyncFetchAllAd(bListData, Constant.REQUESTTIMEOUTTIME);// 同步请求广告
            }
            //非竞价广告按分组依次请求
            List<AdBidInfo> listData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                AdBidInfo item = data.get(i);
                // Keeps only prices strictly greater than the current maximum: with maxECPM 500, a
                // price of 600 stays and a price of 500 is dropped.
                if (item.getBiding() != 1 && item.getPrice() > CompareADUtil.maxECPM) { //非竞价并且价格大于当前的
                    listData.add(item);
                }
            }

            if (listData.size() > 0) {
                // Collects each group id once, so each group is fetched in a single batch.
                List<Integer> needRequiredGroup = new ArrayList<Integer>();// 去重
                for (int i = 0; i < listData.size(); i++) {
                    AdBidInfo item = listData.get(i);
                    if (!needRequiredGroup.contains(item.getGroup())) {
                        needRequiredGroup.add(item.getGroup());
                    }
                }

                // Ascending order, so for example group 1 is requested and awaited before group 3.
                Collections.sort(needRequiredGroup);// 排序

                for (int j = 0; j < needRequiredGroup.size(); j++) {
                    int curGroup = needRequiredGroup.get(j);
                    List<AdBidInfo> curGroupData = new ArrayList<>();
                    for (int i = 0; i < listData.size(); i++) {
                        AdBidInfo item = listData.get(i);
                        if (item.getGroup() == curGroup) {
                            // Checks the price again against maxECPM as earlier groups left it: if
                            // group 1 raised the maximum to 700, a group 2 entry priced 650 is
                            // skipped.
                            if (item.getPrice() > CompareADUtil.maxECPM) { //大于的才放到集合里面
                                curGroupData.add(item);
                            }
                        }
                    }

                    if (curGroupData.size() > 0) {
                        asyncFetchAllAd(curGroupData, Constant.REQUESTTIMEOUTTIME);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Each source gets its own thread, and each service counts the shared latch down on its
     * result; await returns when the count reaches zero or the timeout passes, whichever comes
     * first.
     */
    private void asyncFetchAllAd(List<AdBidInfo> bListData, long timeout) {
        try {
            CountDownLatch countDownLatch = new CountDownLatch(bListData.size());
            // Callers pass only non-empty lists, because a fixed pool of size 0 throws.
            ExecutorService executorService = Executors.newFixedThreadPool(bListData.size());
            for (int i = 0; i < bListData.size(); i++) {
                AdBidInfo adBidInfo = bListData.get(i);
                executorService.execute(() -> {
                    // If the factory returns null, or if Long.valueOf throws on a non-numeric
                    // posId, that source never counts down, so the batch waits for the full
                    // timeout.
                    IGetAdService adService = AdServiceFactory.getAdService(adType, adBidInfo.getAdPlatform(), posId, Long.valueOf(adBidInfo.getPosId()), adBidInfo.getPrice(), adBidInfo.getBiding(),
                            context, container, countDownLatch, mEAADListener);
                    if (adService != null) {
                        adService.fetchAd();
                    }
                });
            }
            // Shut down once every entry is submitted; the queued fetches still run.
            executorService.shutdown();
            // Interruption and any other exception are swallowed, so the caller moves on to the
            // next batch.
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onPostExecute(Object result) {
        try {
            if (mEAADListener != null){
                // The same maxECPM > 0 test decides both the listener result and whether to show,
                // so a maximum of 0 counts as a failure.
                if (CompareADUtil.maxECPM > 0) {
                    mEAADListener.onAdLoaded();
                } else {
                    mEAADListener.onAdFailedToLoad();
                }
            }

            if (onlyLoad == 0 && CompareADUtil.maxECPM > 0) {
                // onlyLoad 0 means fetch and then show; any other value only loads. The winner's
                // platform, price and posId come from CompareADUtil.
                AdServiceFactory.showAd(adType, CompareADUtil.mAdPlatform, CompareADUtil.maxECPM, CompareADUtil.mPosId, context, container);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
