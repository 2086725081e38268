/*
 * Declares an item layout's product image, name text and description text, plus the bindable
 * AdData field. The views arrive already resolved and are only stored, and setAdData is abstract,
 * so a subclass must store the data and request its rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.AdData;

public abstract class AdapterLayoutHomeProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Written by the subclass's setAdData; nothing here reads it.
     */
    @Bindable
    public AdData mAdData;

    /**
     * The three views come in image, name, description order and are stored without checks.
     */
    public AdapterLayoutHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView productImage
        , TextView nameText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
    public abstract void setAdData(@Nullable AdData adData);

}
