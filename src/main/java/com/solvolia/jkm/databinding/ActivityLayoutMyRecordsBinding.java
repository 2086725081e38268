/*
 * Declares the bindable state of a list layout: an add button and a list exposed as views, plus an
 * int empty-state value and a click handler, with abstract setters for those last two.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvolia.jkm.activity.MyRecordsActivity;

public abstract class ActivityLayoutMyRecordsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Defaults to 0, which the subclass's executeBindings tests for to build the flag it passes for
   * the text view.
   */
  @Bindable
  public int mEmptyState;

  @Bindable
  public MyRecordsActivity.AddRecordClickHandler mClickHandler;

  public ActivityLayoutMyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setEmptyState(int emptyState);

  public abstract void setClickHandler(@Nullable MyRecordsActivity.AddRecordClickHandler clickHandler);
}
