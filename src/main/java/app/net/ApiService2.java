/*
 * Declares the HTTP endpoints the app calls. ApiClient has Retrofit generate the implementation;
 * Gson decodes each response body, and RequestSubscriber subscribes to the returned Observables
 * and turns the results into callbacks.
 */
package app.net;

import com.solvolia.jkm.data.AdData;
import com.solvolia.jkm.data.LoginData;
import com.solvolia.jkm.data.MenuData;
import com.solvolia.jkm.data.PageData;
import com.solvolia.jkm.data.ProductData;
import com.solvolia.jkm.util.network.HttpResult;

import java.util.List;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints resolved against the base URL in ApiClient; each returns an Observable of
 * HttpResult.
 */
public interface ApiService2 {

    /**
     * For example, getProduct("home") requests api/product?from=home relative to the base URL.
     */
    @GET("api/product")
    Observable<HttpResult<ProductData>> getProduct(@Query("from") String from);

    @FormUrlEncoded
    @POST("api/users/send-sms")
    Observable<HttpResult<Object>> sendSms(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/users/login")
    Observable<HttpResult<LoginData>> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * This request sends no parameters of its own.
     */
    @POST("api/users/cancel")
    Observable<HttpResult<Object>> cancel();

    @GET("api/ad")
    Observable<HttpResult<List<AdData>>> getAds(@Query("id") String id);

    @GET("api/page")
    Observable<HttpResult<PageData>> getPage(@Query("id") String id);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null event_id drops only
     * that key.
     */
    @GET("api/users/event")
    Observable<HttpResult<Object>> recordEvent(@Query("event_code") String event_code, @Query("event_id") String event_id, @Query("event_name") String event_name);


    @GET("api/menu")
    Observable<HttpResult<List<MenuData>>> getMenu(@Query("id") String id);

}
