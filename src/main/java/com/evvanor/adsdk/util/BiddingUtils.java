package com.evvanor.adsdk.util;

import android.content.Context;

import com.evvanor.adsdk.entity.ApiResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Kuaishou server bidding: the ad backend turns the SDK's bid request token of a position into the
 * bid response the request is then made with.
 */
public class BiddingUtils {

    public interface FetchResponseCallback {
        void onSuccess(String bidResponse);
    }

    /**
     * With async false the request runs on the calling thread, so onSuccess has run when this
     * returns; with true it runs on a new thread. onSuccess is not called when the request fails.
     */
    public static void fetchBidResponse(Context context, long posId, String token, boolean async, final FetchResponseCallback callback) {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put("posId", String.valueOf(posId));
        parameters.put("token", token);
        Runnable request = new Runnable() {
            @Override
            public void run() {
                String bidResponse = postForData("advert/getBidResponse", parameters);
                if (bidResponse != null) {
                    callback.onSuccess(bidResponse);
                }
            }
        };
        if (async) {
            new Thread(request).start();
        } else {
            request.run();
        }
    }

    /**
     * Posts the parameters as JSON to the ad backend and returns the string in the answer's data;
     * null if the request fails.
     */
    static String postForData(String path, Map<String, Object> parameters) {
        try {
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(gson.toJson(parameters), MediaType.parse("application/json; charset=utf-8"));
            Request request = new Request.Builder()
                    .url(Constant.APIHOST + path)
                    .post(body)
                    .build();
            Response response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                ApiResponse<String> apiResponse = gson.fromJson(response.body().string(), new TypeToken<ApiResponse<String>>() {
                }.getType());
                return apiResponse.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
