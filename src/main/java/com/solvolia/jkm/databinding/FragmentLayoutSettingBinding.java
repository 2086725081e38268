/*
 * Declares the setting fragment's binding: a titleView reference, a bindable SettingCallback field
 * with an abstract setter, and inflate helpers.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.fragment.SettingFragment;
import com.yiwan.qxb.R;

public abstract class FragmentLayoutSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public SettingFragment.SettingCallback callback;

  public FragmentLayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setCallback(@Nullable SettingFragment.SettingCallback callback);

  @NonNull
  public static FragmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_layout_setting with no parent and without attaching it, using the given
    // component. The one-argument inflate passes the default component.
    return ViewDataBinding.<FragmentLayoutSettingBinding>inflateInternal(inflater, R.layout.fragment_layout_setting, null, false, component);
  }
}
