/*
 * Runs a task on the Android main thread after a delay. Observable.just emits one item on an io
 * thread, and the map step sleeps there for the delay. observeOn then hands the item to the main
 * thread, where onNext runs the task if it is not null.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DelayedTask {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 在io线程等待delay毫秒后，切回主线程执行task
    public static DisposableObserver<Object> postDelayed(final long delay, final Runnable task) {
        // Disposing the returned observer before the item reaches the main thread stops the task
        // from running.
        return Observable.just(1)
                .subscribeOn(Schedulers.io())
                .map(integer -> {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        e.toString();
                        // Restores the interrupt flag after the sleep is cut short.
                        Thread.currentThread().interrupt();
                    }
                    return 1;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        if(task != null){
                            task.run();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
