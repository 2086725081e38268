/*
 * Creates a new OkHttpClient on every call, with two application interceptors and 30-second
 * connect, read and write timeouts.
 */
package app.net;

import app.http.LoggingInterceptor;
import app.network.interceptor.ApiInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    public static OkHttpClient createHttpClient() {

        // Interceptors run in the order they are added, so LoggingInterceptor wraps
        // ApiInterceptor: it sees each request before ApiInterceptor does and each response after
        // it.
        return new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ApiInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
