/*
 * Declares the bindable BookClass2Data field shared with the subclass, whose setter has to store
 * it, mark it dirty and request a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.BookClass2Data;

public abstract class AdapterLayoutBookClass2Binding extends ViewDataBinding {
    @Bindable
    public BookClass2Data mBookClass2Data;

    public AdapterLayoutBookClass2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBookClass2Data(@Nullable BookClass2Data BookClass2Data);

}
