/*
 * Requests data for a user id from the injected ApiService and publishes the response body, or
 * null on failure, to a LiveData that observers read through getApiResponseMutableLiveData.
 */
package com.evvanor.adsdk.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvanor.adsdk.api.ApiService;
import com.evvanor.adsdk.entity.ApiResponse;
import com.evvanor.adsdk.entity.MyRewardVedeoAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdConfigViewModel extends ViewModel {
    private MutableLiveData<ApiResponse> apiResponseMutableLiveData = new MutableLiveData<>();
    private ApiService apiService;

    public AdConfigViewModel(ApiService apiService) {
        this.apiService = apiService;
    }


    public void fetchData(String userId) {
        apiService.fetchData(userId)
                .enqueue(new Callback<ApiResponse<MyRewardVedeoAd>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<MyRewardVedeoAd>> call, Response<ApiResponse<MyRewardVedeoAd>> response) {
                        // Retrofit on Android runs callbacks on the main thread, which setValue
                        // requires; body() is null for a non-success HTTP status, so observers
                        // then see null, as they do for a network failure.
                        apiResponseMutableLiveData.setValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<MyRewardVedeoAd>> call, Throwable t) {
                        apiResponseMutableLiveData.setValue(null);
                    }
                });
    }

    public LiveData<ApiResponse> getApiResponseMutableLiveData() {
        return apiResponseMutableLiveData;
    }




}
