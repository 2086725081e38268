package com.evvanor.adsdk.api;

import com.evvanor.adsdk.entity.ApiResponse;
import com.evvanor.adsdk.entity.MyRewardVedeoAd;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of the ad backend, with Constant.APIHOST as its base URL.
 */
public interface ApiService {

    /** The reward video ad configuration of one user. */
    @GET("advert/getAdConfig")
    Call<ApiResponse<MyRewardVedeoAd>> fetchData(@Query("userId") String userId);
}
