/*
 * Starts the SDK in the background. initialize queues a task on a single-thread executor that
 * posts the app key to the ad server, reads back the ad-network ids, and starts the GDT and
 * Kuaishou SDKs for whichever ids are present. Every task runs on that one thread, so the
 * isInitialized flag is read and written by one thread only and repeat calls run one after
 * another.
 */
package com.evvanor.adsdk.facade;

import android.app.Application;

import app.ad.AdSourceIds;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvanor.adsdk.entity.ApiResponse;
import com.evvanor.adsdk.util.Constant;
import com.evvanor.adsdk.util.KSSdkInitUtil;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EASdk {

	public static final ExecutorService SINGLE_THREAD_EXECUTOR = Executors.newSingleThreadExecutor();

	/**
	 * Set after any completed request, even one with an unsuccessful response. It stays false when
	 * an exception is thrown, so a later initialize call tries again.
	 */
	private static boolean isInitialized = false;


    public static void initialize(final Application context, final String appKey) {
        SINGLE_THREAD_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {

				if (!isInitialized) {
					try {
						OkHttpClient client = new OkHttpClient();
						Map<String, Object> parameters = new HashMap<>();
						Gson gson = new Gson();
						parameters.put("appId", appKey);
						String data = gson.toJson(parameters);

						RequestBody body = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

						Request request = new Request.Builder()
								.url(Constant.APIHOST + "advert/getAdvertAppId")
								.post(body)
								.build();


						Response response = client.newCall(request).execute();
						if (response.isSuccessful()) {
							// The body is parsed into the ApiResponse wrapper, whose data holds
							// the per-network ids; null data skips both SDK inits.
							ApiResponse<AdSourceIds> apiResponse = gson.fromJson(response.body().string(), new TypeToken<ApiResponse<AdSourceIds>>() {
							}.getType());
							AdSourceIds adSourceIds = apiResponse.getData();
							if (adSourceIds != null) {
								// 初始化广点通
								if (adSourceIds.getGdtId() != null) {
									GDTAdSdk.init(context, adSourceIds.getGdtId());
								}
								// 初始化快手广告
								if (adSourceIds.getKsId() != null) {
									KSSdkInitUtil.initSDK(context, adSourceIds.getKsId());
								}
							}

						}
						response.close();
						isInitialized = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
    }
}
