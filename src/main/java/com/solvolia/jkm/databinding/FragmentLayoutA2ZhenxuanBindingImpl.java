/*
 * Carries the four flag values into the layout. Each flag setter records a dirty bit and requests
 * a rebind, and executeBindings later updates only the views whose bits are set. mDirtyFlags is
 * shared between the setters and the rebind pass and is read or written under the object's lock.
 * The constructor maps the views and then calls invalidateAll, so the first pass applies every
 * flag.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.ViewBindingAdapters;

public class FragmentLayoutA2ZhenxuanBindingImpl extends FragmentLayoutA2ZhenxuanBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.LinearLayout topLayout;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  public FragmentLayoutA2ZhenxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven view slots are filled. The casts in the next constructor fix their order: 0 scroll
    // view, 1 banner, 2 mainList, 3 topLayout, 4 hotList, 5 bottomLayout, 6 bottomList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentLayoutA2ZhenxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable local fields, so nothing is registered for change tracking and
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.youth.banner.Banner) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Clearing the tags removes the binding markers left on the views once they have been mapped.
    this.mainList.setTag(null);
    this.hotList.setTag(null);
    this.banner.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.topLayout = (android.widget.LinearLayout) bindings[3];
    this.topLayout.setTag(null);
    this.bottomLayout = (android.widget.LinearLayout) bindings[5];
    this.bottomLayout.setTag(null);
    this.bottomList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the bit every mask in executeBindings includes, so the next pass reapplies all
        // four flags.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For a flag id, a null variable fails on the unboxing cast with NullPointerException. An id
    // not listed here returns false.
    if (11 == variableId) {
      setTopFlag((boolean) variable);
    }
    else if (10 == variableId) {
      setListFlag((boolean) variable);
    }
    else if (12 == variableId) {
      setBannerFlag((boolean) variable);
    }
    else if (14 == variableId) {
      setBottomFlag((boolean) variable);
    }
    else if (5 == variableId) {
      setListener((com.solvolia.jkm.fragment.A2_ZhenxuanFragment.ButtonHandler) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListener(@Nullable com.solvolia.jkm.fragment.A2_ZhenxuanFragment.ButtonHandler Listener) {
    // Only stores the listener: no dirty bit is set and no rebind is requested, and
    // executeBindings never reads it.
    this.mListener = Listener;
  }

  @Override
  public void setBannerFlag(boolean BannerFlag) {
    this.mBannerFlag = BannerFlag;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setListFlag(boolean ListFlag) {
    this.mListFlag = ListFlag;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setTopFlag(boolean TopFlag) {
    // Example: setTopFlag(true) sets 0x1. In the next pass 0x1 & 0x21 is nonzero, so hotList and
    // topLayout are updated, while 0x1 & 0x22 is zero and mainList is left alone.
    this.mTopFlag = TopFlag;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setBottomFlag(boolean BottomFlag) {
    this.mBottomFlag = BottomFlag;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean topFlag = mTopFlag;
    boolean listFlag = mListFlag;
    boolean bannerFlag = mBannerFlag;
    boolean bottomFlag = mBottomFlag;

    // Each mask is the flag's own bit OR 0x20, so a view is touched when its flag changed or after
    // invalidateAll.
    if ((dirtyFlags & 0x22L) != 0) {
        ViewBindingAdapters.applyGoneAnimation(this.mainList, listFlag, 0
            , 0
            , false
        );
    }
    if ((dirtyFlags & 0x21L) != 0) {
        ViewBindingAdapters.applyGoneAnimation(this.hotList, topFlag, 0
            , 0
            , false
        );
        ViewBindingAdapters.applyGoneAnimation(this.topLayout, topFlag, 0
            , 0
            , false
        );
    }
    if ((dirtyFlags & 0x24L) != 0) {
        ViewBindingAdapters.applyGoneAnimation(this.banner, bannerFlag, 0
            , 0
            , false
        );
    }
    if ((dirtyFlags & 0x28L) != 0) {
        ViewBindingAdapters.applyGoneAnimation(this.bottomLayout, bottomFlag, 0
            , 0
            , false
        );
        ViewBindingAdapters.applyGoneAnimation(this.bottomList, bottomFlag, 0
            , 0
            , false
        );
    }
  }
  // dirty flags: 0x1 topFlag, 0x2 listFlag, 0x4 bannerFlag, 0x8 bottomFlag, 0x20 everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
