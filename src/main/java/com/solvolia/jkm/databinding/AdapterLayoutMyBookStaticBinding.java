/*
 * Base binding for a statistics row that holds a RecordStaticData.Bean in mBean; a subclass must
 * implement setBean to store the bean and update the row's views.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.RecordStaticData;

public abstract class AdapterLayoutMyBookStaticBinding extends ViewDataBinding {

    @Bindable
    public RecordStaticData.Bean mBean;

    public AdapterLayoutMyBookStaticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable RecordStaticData.Bean bean);
}
