/*
 * Wraps a Handler, bound to the looper of the thread that first calls getDispatcher, as an
 * Executor and as an RxJava Scheduler, so scheduled work is posted to that looper.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * 把任务投递到创建线程的 Looper 上执行
 */
public class MainThreadExecutor implements Executor{
    public final Handler handler = new Handler(Looper.myLooper());
    public final Scheduler dispatcher;
    public MainThreadExecutor() {
        this.dispatcher = Schedulers.from(this);
    }

    public static MainThreadExecutor instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized Scheduler getDispatcher() {
        if(instance == null) {
            instance = new MainThreadExecutor();
        }
        return instance.dispatcher;
    }

    @Override
    public void execute(Runnable r) {
        handler.post(r);
    }
}
