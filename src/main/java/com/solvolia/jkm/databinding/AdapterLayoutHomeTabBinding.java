/*
 * Base binding for a home tab item that holds its MenuData in mMenu;
 * AdapterLayoutHomeTabBindingImpl implements setMenu to store the menu, observe it and schedule a
 * rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.MenuData;

public abstract class AdapterLayoutHomeTabBinding extends ViewDataBinding {

    @Bindable
    public MenuData mMenu;

    public AdapterLayoutHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable MenuData menu);
}
