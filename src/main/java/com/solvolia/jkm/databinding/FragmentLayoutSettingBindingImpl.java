/*
 * Concrete binding for the setting layout, holding the root ConstraintLayout and the titleView
 * found through sViewsWithIds. Nothing is observed, since the local field count is 0, so
 * onFieldChange always returns false.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.fragment.SettingFragment;
import com.yiwan.qxb.R;

public class FragmentLayoutSettingBindingImpl extends FragmentLayoutSettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a222, 1);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentLayoutSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: 0 for the root, and 1 for the view with id a222, which the superclass
    // receives as titleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentLayoutSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (5 == variableId) {
      setCallback((SettingFragment.SettingCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable SettingFragment.SettingCallback Callback) {
    // Only stores the callback; unlike the product binding, it sets no dirty bit and requests no
    // rebind.
    this.callback = Callback;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flags and writes nothing to any view, so hasPendingBindings returns false
    // after one pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
