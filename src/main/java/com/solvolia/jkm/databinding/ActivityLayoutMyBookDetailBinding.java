/*
 * Declares the bindable state of a layout: two views exposed as fields, a click handler and a
 * record object. The setters are abstract, and a subclass implements them to store each value and,
 * where a view depends on it, schedule a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.activity.MyBookDetailActivity;
import com.solvolia.jkm.data.RecordStaticData;
import com.solvolia.jkm.view.CirCleView;

public abstract class ActivityLayoutMyBookDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.solvolia.jkm.view.CirCleView circleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  public MyBookDetailActivity.BookDetailClickProxy mClickHandler;

  @Bindable
  public RecordStaticData mRecordData;

  /**
   * Takes the two views already cast by the subclass from its mapped slots, and passes
   * _localFieldCount to the superclass unchanged.
   */
  public ActivityLayoutMyBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CirCleView circleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable MyBookDetailActivity.BookDetailClickProxy clickHandler);

  public abstract void setRecordData(@Nullable RecordStaticData recordData);
}
