/*
 * Declares the bindable state for the fragment_layout_a3__user layout, together with six view
 * references. The state is a click handler, a visibility flag, a title string and two AdData
 * entries. A concrete subclass receives the views in constructor order and implements the setters,
 * which decide how each value reaches the views. The static inflate methods produce that instance
 * from the layout resource.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.data.AdData;
import com.solvolia.jkm.fragment.A3_UserFragment;
import com.yiwan.qxb.R;

public abstract class FragmentLayoutA3UserBinding extends ViewDataBinding {
  @Bindable
  public A3_UserFragment.UserClickHandler mListener;

  @Bindable
  public boolean mVisibleFlag;

  @Bindable
  public String mTitle;

  @Bindable
  public AdData mAdTop;

  @Bindable
  public AdData mAdBottom;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The six views come from the inflated layout in this fixed parameter order and are stored once
   * as final fields.
   */
  public FragmentLayoutA3UserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rootLayout, View divider, ImageView logoView,
      RecyclerView list, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.logoView = logoView;
    this.list = list;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setListener(@Nullable A3_UserFragment.UserClickHandler listener);

  public abstract void setVisibleFlag(boolean visibleFlag);

  public abstract void setTitle(@Nullable String title);

  public abstract void setAdTop(@Nullable AdData adTop);

  public abstract void setAdBottom(@Nullable AdData adBottom);

  /**
   * Delegates to the two-argument form with the default binding component.
   */
  @NonNull
  public static FragmentLayoutA3UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, and passes the component argument through to
   * inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentLayoutA3UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutA3UserBinding>inflateInternal(inflater, R.layout.fragment_layout_a3__user, null, false, component);
  }
}
