/*
 * Abstract binding base for an ad tile: it holds the bindable mAd and declares setAd, which
 * AdapterLayoutZhenxuanAd3BindingImpl overrides to store the ad and request a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.AdData;

public abstract class AdapterLayoutZhenxuanAd3Binding extends ViewDataBinding {
    @Bindable
    public AdData mAd;

    public AdapterLayoutZhenxuanAd3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAd(@Nullable AdData ad);

}
