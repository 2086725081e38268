/*
 * Declares the bindable UserBookData field and the logo ImageView that the layout exposes; the
 * subclass provides setUserBook, which stores the book and schedules a rebind.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.database.UserBookData;

public abstract class AdapterLayoutHomeBookBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoImage;
    @Bindable
    public UserBookData mUserBook;

    /**
     * Receives logoImage already resolved; the constructor only stores it.
     */
    public AdapterLayoutHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }
    public abstract void setUserBook(@Nullable UserBookData userBook);

}
