/*
 * A DWebView that both constructors set up the same way: a user agent with a prefix, JavaScript
 * on, file access off, and zoom and wide viewport on. Downloads go to an install prompt, link
 * loads pass through one handler, and scroll changes are forwarded to an optional listener.
 */
package com.solvolia.jkm.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.image.JumpHelper;

import com.solvolia.jkm.activity.BaseActivity;

import wendu.dsbridge.DWebView;

public class MyWebView extends DWebView {
    public ScrollListener scrollListener;

    public MyWebView(Context context) {
        super(context);
        configure(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configure(final Context context) {
        WebSettings settings = getSettings();
        this.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are ignored unless the context is a BaseActivity, because promptInstall
            // takes one.
            if (context instanceof BaseActivity) {
                JumpHelper.Companion.promptInstall((BaseActivity) context, url);
            }
        });
        // Prepends to the default agent, giving "jizhang/Android/1.0.0 " followed by the system
        // string.
        settings.setUserAgentString(String.format("jizhang/Android/%s ", "1.0.0") + settings.getUserAgentString());
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true); //支持js
        settings.setAllowFileAccess(false); //禁止加载本地文件
        settings.setSupportZoom(true); //支持缩放
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new WebViewClient() {
            // Returning true means the app consumed the URL: the app link leaves the WebView, other
            // URLs are loaded into this view once.
            public final boolean handleOverrideUrl(WebView view, String url) {
                String scheme = "weixin://dl/business";
                // Links with this prefix open in an outside app. NEW_TASK is added because
                // getContext() is not checked to be an Activity.
                if (url.startsWith(scheme)) {
                    Uri uri = Uri.parse(url); //跳到微信
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    return true;
                } else {
                    // Other URLs load in this same view. Both branches return true, so the super
                    // calls after || are never reached.
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleOverrideUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The API 21+ overload takes the URL from the request and uses the same handler as
                // the older overload.
                String url = request.getUrl().toString();
                return handleOverrideUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scroll changes are passed on only when a listener is set; setOnScrollListener replaces
        // any earlier listener, and null turns forwarding off.
        if (null != scrollListener) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
