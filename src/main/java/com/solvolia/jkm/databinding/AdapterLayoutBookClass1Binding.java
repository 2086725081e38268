/*
 * Declares the bindable BookClass1Data field shared with the subclass, whose setter has to store
 * it, mark it dirty and request a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.BookClass1Data;

public abstract class AdapterLayoutBookClass1Binding extends ViewDataBinding {
    @Bindable
    public BookClass1Data mBookClass1Data;

    public AdapterLayoutBookClass1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBookClass1Data(@Nullable BookClass1Data BookClass1Data);

}
