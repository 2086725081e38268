/*
 * Declares the binding for fragment_layout_h5: a settable H5 callback plus the progress bar and
 * the MyWebView. A concrete subclass supplies both views through the constructor and implements
 * setListener. The static inflate methods build that instance from the layout resource without
 * attaching it to a parent.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.fragment.H5Fragment;
import com.solvolia.jkm.util.MyWebView;
import com.yiwan.qxb.R;

public abstract class FragmentLayoutH5Binding extends ViewDataBinding {
  @Bindable
  public H5Fragment.H5Callback mListener;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyWebView webView;

  /**
   * Both views are stored once as final fields, in the order progressBar then webView.
   */
  public FragmentLayoutH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setListener(@Nullable H5Fragment.H5Callback listener);

  @NonNull
  public static FragmentLayoutH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutH5Binding>inflateInternal(inflater, R.layout.fragment_layout_h5, null, false, component);
  }
}
