package com.evvanor.adsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Long and short toasts; off the main thread they are posted to the main
 * looper, since Toast needs it.
 */
public class ToastUtil {
    //获取主线程的looper
    private static final Looper sMainLooper=Looper.getMainLooper();
    private static final Handler sMainHandler=new Handler(sMainLooper);
    private static volatile Toast sToast=null;

    //在主线程上绘制toast
    public static void showLong(final String s){
        if(Thread.currentThread()== sMainLooper.getThread()){
            showToast(s, Toast.LENGTH_LONG);
        }else {
            sMainHandler.post(()->showToast(s, Toast.LENGTH_LONG));
        }
    }

    public static void showShort(final String s){
        if(Thread.currentThread()== sMainLooper.getThread()){
            showToast(s, Toast.LENGTH_SHORT);
        }else {
            sMainHandler.post(()->showToast(s, Toast.LENGTH_SHORT));
        }
    }


    //当前不显示任何提示
    private static void showToast(String s,int duration) {
    }
}
