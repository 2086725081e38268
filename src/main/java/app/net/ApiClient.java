/*
 * Builds the single Retrofit implementation of ApiService2, using HttpClientFactory's client, the
 * base URL from AppGlobals, Gson conversion and RxJava call adaptation. getService loads
 * InstanceHolder, whose constructor fills the shared static field.
 */
package app.net;

import app.config.AppGlobals;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * The constructor writes this field, so reading it directly before InstanceHolder has loaded
     * yields null; getService avoids that.
     */
    public static ApiService2 service;

    public static ApiService2 getService() {
        return ApiClient.InstanceHolder.getInstance().service;
    }

    public final static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();
    public final static CallAdapter.Factory rxCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Each construction replaces the shared service with a new one.
     */
    public ApiClient() {
        service = new Retrofit.Builder()
                .client(HttpClientFactory.createHttpClient())
                .baseUrl(AppGlobals.Companion.getBaseUrl())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build().create(ApiService2.class);
    }

    public static class InstanceHolder {
        /**
         * The JVM builds INSTANCE once, the first time the holder class is used, under its
         * class-initialisation lock.
         */
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient getInstance() {
            return INSTANCE;
        }

    }
}
