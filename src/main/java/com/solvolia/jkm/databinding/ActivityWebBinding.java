/*
 * Declares the three views of a web layout, a RelativeLayout root, a ProgressBar and a MyWebView,
 * and hands the data binding setup to ViewDataBinding; it has no bindable variables.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.util.MyWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MyWebView webView;

    /**
     * The views arrive already resolved, and the constructor only stores them.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ProgressBar progressBar
        , MyWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
