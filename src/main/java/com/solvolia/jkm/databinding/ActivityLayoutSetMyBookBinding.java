/*
 * Declares the bindable state of a form layout: an editable name string that can be read back
 * through getBookName, and a click handler. The subclass implements the abstract setters.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solvolia.jkm.activity.MyBookSettingActivity;

public abstract class ActivityLayoutSetMyBookBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public String mBookName;

  @Bindable
  public MyBookSettingActivity.DeleteConfirmHelper mClickHandler;

  /**
   * Exposes no views as fields, so only the binding component, the root and the local field count
   * reach the superclass.
   */
  public ActivityLayoutSetMyBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBookName(@Nullable String bookName);

  @Nullable
  public String getBookName() {
    return mBookName;
  }

  public abstract void setClickHandler(@Nullable MyBookSettingActivity.DeleteConfirmHelper clickHandler);
}
