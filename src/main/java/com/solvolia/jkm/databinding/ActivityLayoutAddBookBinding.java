/*
 * Exposes the add-book screen's type grid as a public RecyclerView field for the screen to fill.
 * It also holds a bindable view model slot whose setter the implementing class supplies.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.activity.AddBookActivity;

/**
 * Binding for the add-book screen: the grid of book types, looked up by id.
 */
public abstract class ActivityLayoutAddBookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public AddBookActivity.OnClickProxy mViewModel;

    public ActivityLayoutAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The grid is assigned once here and is final, so it stays the same view for the binding's
        // whole life.
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AddBookActivity.OnClickProxy viewModel);

    @Nullable
    public AddBookActivity.OnClickProxy getViewModel() {
        return mViewModel;
    }
}
