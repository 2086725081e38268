/*
 * Maps the web page layout's views and keeps the callback, but has no binding expressions:
 * setListener only stores the value, and a rebind pass merely clears the dirty bits. The
 * constructor maps three slots and calls invalidateAll, which still schedules one pass that only
 * resets mDirtyFlags.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yiwan.qxb.R;

public class FragmentLayoutH5BindingImpl extends FragmentLayoutH5Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // progressBar and webView are located by id into slots 1 and 2; slot 0 is the RelativeLayout
    // root.
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentLayoutH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentLayoutH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are registered, so onFieldChange has nothing to track and returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.solvolia.jkm.util.MyWebView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
      setListener((com.solvolia.jkm.fragment.H5Fragment.H5Callback) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListener(@Nullable com.solvolia.jkm.fragment.H5Fragment.H5Callback Listener) {
    // Stores only: no dirty bit is set and no rebind is requested.
    this.mListener = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No views depend on variables, so clearing the bits under the lock is the whole pass.
    // Afterwards hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2 everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
