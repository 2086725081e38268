/*
 * Turns a Retrofit Observable of HttpResult into ResultCallback calls. subscribe builds a
 * Subscriber that shows an optional dialog on start and runs the request on the io scheduler. It
 * delivers the result on MainThreadExecutor's dispatcher, where code 200 goes to onSuccess. Every
 * other code and every thrown error goes to onFail with a code from ApiException. A not-logged-in
 * ApiException also clears login data and brings up LoginActivity.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.DialogControl;
import app.http.ActivityStack;
import app.http.Logger;
import app.http.MainThreadExecutor;
import app.net.error.ApiException;

import com.solvolia.jkm.AppConfig;
import com.solvolia.jkm.activity.LoginActivity;
import com.solvolia.jkm.util.network.HttpResult;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class RequestSubscriber {

    /**
     * Both methods run on MainThreadExecutor's dispatcher; onFail can also follow onSuccess for
     * the same response if onSuccess throws.
     */
    public interface ResultCallback<T> {
        void onSuccess(@NonNull T result, String msg);

        void onFail(int code, @NonNull String error);
    }

    /**
     * Same as subscribe, with no dialog shown or dismissed.
     */
    public static <T> Subscriber<HttpResult<T>> subscribeWithoutDialog(Observable<HttpResult<T>> apiCall, ResultCallback<T> callback) {
        return subscribe(null, apiCall, callback);
    }

    public static <T> Subscriber<HttpResult<T>> subscribe(@Nullable DialogControl dialog, @NonNull Observable<HttpResult<T>> apiCall, ResultCallback<T> callback) {

        Subscriber<HttpResult<T>> subscriber = new Subscriber<HttpResult<T>>() {

            @Override
            public void onNext(HttpResult<T> r) {
                // The dialog is closed before either callback runs, on success and on a
                // server-reported failure alike.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only 200 counts as success; a response with code 201 reaches onFail as 201 along
                // with the server's message.
                if (r.getCode() == 200) {

                    if (callback != null) {
                        try {

                            callback.onSuccess(r.getData2(), r.getMessage());

                        } catch (Exception e) {
                            Logger.info(ApiException.getMessage(ApiException.ERROR_SUCCESS_RUN_TIME) + "  " + e);
                            e.printStackTrace();
                            callback.onFail(ApiException.ERROR_SUCCESS_RUN_TIME, e.toString());
                        }
                    }

                } else {

                    if (callback != null) {
                        callback.onFail(r.getCode(), r.getMessage());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                Logger.error("onError", e.toString());
                e.printStackTrace();

                if (e instanceof SocketTimeoutException) {
                    //服务器超时

                    if (callback != null) {
                        // A timeout is reported as -203 with the fixed text from
                        // ApiException.getMessage, not the exception's own text.
                        int code = ApiException.SOCKET_TIMEOUT_EXCEPTION;
                        String message = ApiException.getMessage(code);
                        callback.onFail(code, message);
                    }

                } else if (e instanceof ConnectException) {
                    //请求被服务器拒绝
                    if (callback != null) {
                        int code = ApiException.CONNECT_EXCEPTION;
                        String message = ApiException.getMessage(code);
                        callback.onFail(code, message);
                    }
                } else if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;

                    // Login data is cleared for code -1 whether or not a callback was given.
                    if (apiException.code == ApiException.LOAD_ERR_NOT_LOGIN) {
                        //未登陆或登录超时,跳转到登陆界面
                        AppConfig.clearLoginData();

                        // This check keeps several failing requests from each opening another
                        // login screen; finishAllExcept then leaves LoginActivity as the remaining
                        // screen.
                        if (!ActivityStack.getInstance().hasActivity(LoginActivity.class)) {
                            Activity activity = ActivityStack.getInstance().currentActivity();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                        }
                    }

                    // The callback still receives the failure after the redirect, with the
                    // exception's own code and message.
                    if (callback != null) {
                        callback.onFail(apiException.code, apiException.message);
                    }

                } else {
                    //其他未知错误

                    if (callback != null) {
                        // Any other error, such as an unknown host, is reported as -205 with the
                        // exception's toString as the message.
                        callback.onFail(ApiException.UNKOWN_ERR, e.toString());
                    }

                }
            }

            // Every outcome is handled in onNext or onError, so completion needs no work.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
                // onStart runs on the thread that calls subscribe, before the work moves to the io
                // scheduler.
                if (dialog != null) {
                    dialog.show();
                }
            }
        };

        // Unsubscribing also happens on io, so cancelling the HTTP call stays off the dispatcher
        // thread.
        apiCall.subscribeOn(Schedulers.io()).observeOn(MainThreadExecutor.getDispatcher()).unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);

        // The caller can unsubscribe this subscriber, for example when a screen closes, to stop
        // further callbacks.
        return subscriber;
    }

}
