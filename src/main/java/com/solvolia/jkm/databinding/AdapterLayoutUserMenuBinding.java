/*
 * Abstract binding base for a menu row: it holds the bindable mMenu and declares setMenu, which
 * AdapterLayoutUserMenuBindingImpl overrides to store the menu and schedule a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.MenuData;

public abstract class AdapterLayoutUserMenuBinding extends ViewDataBinding {
    @Bindable
    public MenuData mMenu;

    public AdapterLayoutUserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable MenuData menu);

}
