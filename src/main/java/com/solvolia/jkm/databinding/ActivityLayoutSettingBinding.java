/*
 * Declares the bindable state of a layout: one text view exposed as a field, and a click handler
 * whose abstract setter a subclass implements.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solvolia.jkm.activity.SettingActivity;

public abstract class ActivityLayoutSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  public SettingActivity.OnClickProxy mClickHandler;

  /**
   * titleText arrives already cast from slot 3 of the subclass's mapped views.
   */
  public ActivityLayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable SettingActivity.OnClickProxy clickHandler);
}
