/*
 * Base binding for a product item: it keeps the title, image, tag, subtitle and count views that a
 * subclass supplies from the inflated layout, plus the ProductData.ProductsBean they display. A
 * subclass must implement setProduct to store the bean in mProduct and refresh the views. The view
 * fields are final and are assigned once in the constructor.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.ProductData;

public abstract class AdapterLayoutProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;

    @Bindable
    public ProductData.ProductsBean mProduct;

    public AdapterLayoutProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView,
        ImageView imageView, TextView tagView, TextView subtitleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.tagView = tagView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    public abstract void setProduct(@Nullable ProductData.ProductsBean product);
}
