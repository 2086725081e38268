/*
 * Binds the user screen. The title text, the visibility flag and the two ad images are pushed into
 * views during executeBindings, and four click targets report through one onItemClick switch to
 * the current listener. Setters, and field-change callbacks from the two observed AdData objects,
 * set bits in mDirtyFlags under the object's lock. The rebind pass takes and clears those bits and
 * updates only the views whose mask matches. The click listeners are created in the constructor
 * and attached only in a full pass.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.ViewBindingAdapters;
import app.ui.click.ClickListener;

import com.yiwan.qxb.R;

public class FragmentLayoutA3UserBindingImpl extends FragmentLayoutA3UserBinding implements ClickListener.ClickHandler {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression are placed at fixed slots 7 to 10, after slots 0
    // to 6. In the constructor these become logoView, divider, subtitleView and list.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.logo, 7);
    sViewsWithIds.put(R.id.block, 8);
    sViewsWithIds.put(R.id.tv1, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentRoot;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.ImageView settingIcon;
  @NonNull
  public final android.widget.ImageView topAdImage;
  @NonNull
  public final android.widget.ImageView bottomAdImage;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener topAdClick;
  @Nullable
  public final android.view.View.OnClickListener bottomAdClick;
  @Nullable
  public final android.view.View.OnClickListener settingIconClick;
  @Nullable
  public final android.view.View.OnClickListener titleViewClick;

  public FragmentLayoutA3UserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentLayoutA3UserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields are used: slot 0 tracks adTop and slot 1 tracks adBottom. These
    // match the updateRegistration calls in the ad setters and the switch in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout.setTag(null);
    this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentRoot.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.settingIcon = (android.widget.ImageView) bindings[2];
    this.settingIcon.setTag(null);
    this.topAdImage = (android.widget.ImageView) bindings[5];
    this.topAdImage.setTag(null);
    this.bottomAdImage = (android.widget.ImageView) bindings[6];
    this.bottomAdImage.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    topAdClick = new ClickListener(this, 3);
    bottomAdClick = new ClickListener(this, 4);
    settingIconClick = new ClickListener(this, 1);
    titleViewClick = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is included in every mask of executeBindings, so this forces every view update,
        // including attaching the click listeners.
        mDirtyFlags = 0x80L;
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
    // An id not listed here returns false. A null passed for visibleFlag (id 9) fails on the
    // unboxing cast.
    if (23 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setAdTop((com.solvolia.jkm.data.AdData) variable);
    }
    else if (2 == variableId) {
      setAdBottom((com.solvolia.jkm.data.AdData) variable);
    }
    else if (5 == variableId) {
      setListener((com.solvolia.jkm.fragment.A3_UserFragment.UserClickHandler) variable);
    }
    else if (9 == variableId) {
      setVisibleFlag((boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdTop(@Nullable com.solvolia.jkm.data.AdData AdTop) {
    // Moves the observation in slot 0 to the new object, so later property changes on a replaced
    // AdData no longer reach this binding.
    updateRegistration(0, AdTop);
    this.mAdTop = AdTop;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setAdBottom(@Nullable com.solvolia.jkm.data.AdData AdBottom) {
    updateRegistration(1, AdBottom);
    this.mAdBottom = AdBottom;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.solvolia.jkm.fragment.A3_UserFragment.UserClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // No mask in executeBindings tests 0x8, because the listener is read only when a click
        // arrives in onItemClick.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setVisibleFlag(boolean VisibleFlag) {
    this.mVisibleFlag = VisibleFlag;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the base class request a rebind for the bits just set. Other slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeAdTop((com.solvolia.jkm.data.AdData) object, fieldId);
      case 1 :
        return onChangeAdBottom((com.solvolia.jkm.data.AdData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAdTop(com.solvolia.jkm.data.AdData AdTop, int fieldId) {
    // fieldId 0 is a whole-object change and is treated like replacing adTop (0x1). fieldId 30
    // sets 0x20, which is also in the top picture's mask, so the image is reloaded too.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAdBottom(com.solvolia.jkm.data.AdData AdBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 30) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.solvolia.jkm.data.AdData adTop = mAdTop;
    com.solvolia.jkm.data.AdData adBottom = mAdBottom;
    boolean visibleFlag = mVisibleFlag;
    java.lang.String adBottomPic = null;
    java.lang.String adTopPic = null;
    // 0xa1 combines 0x80, 0x20 and 0x1. Example: setAdTop(ad) sets 0x1, and 0x1 & 0xa1 is nonzero,
    // so ad.getPic() is read and loaded into topAdImage. With a null adTop the picture stays null
    // and loadImage still runs with null.
    if ((dirtyFlags & 0xa1L) != 0) {


        if (adTop != null) {
            // read adTop.pic
            adTopPic = adTop.getPic();
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {


        if (adBottom != null) {
            // read adBottom.pic
            adBottomPic = adBottom.getPic();
        }
    }

    // 0x90 matches a visibleFlag change or a full pass; either one drives applyGoneAnimation on
    // rootLayout.
    if ((dirtyFlags & 0x90L) != 0) {
        ViewBindingAdapters.applyGoneAnimation(this.rootLayout, visibleFlag, 0
            , 0
            , false
        );
    }
    if ((dirtyFlags & 0x84L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Only a full pass (0x80) attaches the listeners. The listener objects are fixed, so they need
    // no reattaching when the handler changes.
    if ((dirtyFlags & 0x80L) != 0) {
        this.settingIcon.setOnClickListener(settingIconClick);
        this.topAdImage.setOnClickListener(topAdClick);
        this.bottomAdImage.setOnClickListener(bottomAdClick);
        this.titleView.setOnClickListener(titleViewClick);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        ViewBindingAdapters.loadImage(this.topAdImage, adTopPic, null, 4, null, null, null, null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        ViewBindingAdapters.loadImage(this.bottomAdImage, adBottomPic, null, 4, null, null, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int id, android.view.View view) {
    // listener callback variables
    com.solvolia.jkm.data.AdData adBottom = mAdBottom;
    // The fields are read at click time, so the ad passed on is whichever object is current then,
    // possibly null.
    com.solvolia.jkm.fragment.A3_UserFragment.UserClickHandler listener = mListener;
    com.solvolia.jkm.data.AdData adTop = mAdTop;
    boolean listenerNotNull = false;
    // A null listener makes every click a no-op. Ids 1 and 2 both end in onSettingClick, so the
    // settings icon and titleView act alike.
    switch(id) {
      case 3: {
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
          listener.onAdClick(adTop);
        }
        break;
      }
      case 4: {
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
          listener.onAdClick(adBottom);
        }
        break;
      }
      case 1: {
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
          listener.onSettingClick();
        }
        break;
      }
      case 2: {
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
          listener.onSettingClick();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1 adTop, 0x2 adBottom, 0x4 title, 0x8 listener, 0x10 visibleFlag,
  // 0x20 adTop field 30, 0x40 adBottom field 30, 0x80 everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
