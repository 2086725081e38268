package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.solvolia.jkm.activity.MainActivity;

/**
 * Base type for the main screen. It holds five views looked up by id, the showFuwu and hideTabs
 * flags and a click handler; the subclass provides the setters.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * showFuwu and hideTabs stay false until their setters are called.
   */
  @Bindable
  public boolean mShowFuwu;

  @Bindable
  public MainActivity.MainClickProxy mHandler;

  @Bindable
  public boolean mHideTabs;

  /**
   * The views are stored exactly as passed, so the caller must pass them in this parameter order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, RecyclerView recyclerView,
        MaterialToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setShowFuwu(boolean showFuwu);

  public abstract void setHandler(@Nullable MainActivity.MainClickProxy handler);

  public abstract void setHideTabs(boolean hideTabs);
}
