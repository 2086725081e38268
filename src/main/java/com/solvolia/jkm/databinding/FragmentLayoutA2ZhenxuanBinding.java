/*
 * Declares the bindable state and view references for the fragment_layout_a2__zhenxuan layout: a
 * button listener and four boolean flags, plus three RecyclerViews and a Banner. A concrete
 * subclass supplies the views through the constructor and implements the setters that turn flag
 * changes into view updates. The static inflate methods create that instance from the layout
 * resource.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.fragment.A2_ZhenxuanFragment;
import com.yiwan.qxb.R;
import com.youth.banner.Banner;

public abstract class FragmentLayoutA2ZhenxuanBinding extends ViewDataBinding {
  @Bindable
  public A2_ZhenxuanFragment.ButtonHandler mListener;

  @Bindable
  public boolean mBannerFlag;

  @Bindable
  public boolean mListFlag;

  @Bindable
  public boolean mTopFlag;

  @Bindable
  public boolean mBottomFlag;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bottomList;

  /**
   * Views arrive already resolved from the inflated layout and are stored once. Because they are
   * final, they stay tied to this layout for the binding's life.
   */
  public FragmentLayoutA2ZhenxuanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mainList, RecyclerView hotList, Banner banner,
      RecyclerView bottomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainList = mainList;
    this.hotList = hotList;
    this.banner = banner;
    this.bottomList = bottomList;
  }

  public abstract void setListener(@Nullable A2_ZhenxuanFragment.ButtonHandler listener);

  public abstract void setBannerFlag(boolean bannerFlag);

  public abstract void setListFlag(boolean listFlag);

  public abstract void setTopFlag(boolean topFlag);

  public abstract void setBottomFlag(boolean bottomFlag);

  /**
   * Uses the default binding component and inflates with no parent and without attaching, so the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentLayoutA2ZhenxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutA2ZhenxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutA2ZhenxuanBinding>inflateInternal(inflater, R.layout.fragment_layout_a2__zhenxuan, null, false, component);
  }
}
