/*
 * Declares the add-record screen's amount input and second-level type grid, which the screen uses
 * directly, and its three bindable values. The implementing class's setters also mark views dirty;
 * writing the public fields directly does not.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.activity.AddMyRecordsActivity;

/**
 * Binding for the add-record screen: the amount input, the remark and the grid of second-level
 * types. amountText and remarkText are two-way bound and can be read back.
 */
public abstract class ActivityLayoutAddMyRecordsBinding extends ViewDataBinding {
    @NonNull
    public final EditText numberEditText;
    @NonNull
    public final RecyclerView class2RecyclerView;
    @Bindable
    public AddMyRecordsActivity.OnClickProxy mViewModel;
    @Bindable
    public String mAmountText;
    @Bindable
    public String mRemarkText;

    /**
     * Both views come from the implementation's bindings array and are final, so they stay fixed
     * for the binding's life.
     */
    public ActivityLayoutAddMyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText numberEditText, RecyclerView class2RecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberEditText = numberEditText;
        this.class2RecyclerView = class2RecyclerView;
    }

    public abstract void setViewModel(@Nullable AddMyRecordsActivity.OnClickProxy viewModel);

    @Nullable
    public AddMyRecordsActivity.OnClickProxy getViewModel() {
        return mViewModel;
    }

    /**
     * Text typed into the amount input reaches this setter through the implementation's text
     * watcher, so getAmountText returns the input's current text.
     */
    public abstract void setAmountText(@Nullable String amountText);

    @Nullable
    public String getAmountText() {
        return mAmountText;
    }

    public abstract void setRemarkText(@Nullable String remarkText);

    @Nullable
    public String getRemarkText() {
        return mRemarkText;
    }
}
