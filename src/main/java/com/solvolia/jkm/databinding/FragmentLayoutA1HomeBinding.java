/*
 * Abstract binding for the home fragment layout: it keeps three id-only views (two RecyclerViews
 * and a flag view) as final fields, holds four bindable variables and declares their setters for
 * FragmentLayoutA1HomeBindingImpl to override. inflate builds the binding from the layout resource
 * through inflateInternal, with no parent and no attaching. The one-argument form passes the
 * default component from DataBindingUtil.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.fragment.A1_HomeFragment;
import com.yiwan.qxb.R;

public abstract class FragmentLayoutA1HomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookRecyclerView;
    @NonNull
    public final View flagView;
    @NonNull
    public final RecyclerView productRecyclerView;
    @Bindable
    public boolean mShowProduct;
    @Bindable
    public int mBookCount;
    @Bindable
    public A1_HomeFragment.AddBookClickHandler mHandler;
    @Bindable
    public boolean mHasAds;

    /**
     * The subclass hands in these views from its mapBindings array and supplies the local field
     * count.
     */
    public FragmentLayoutA1HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bookRecyclerView, View flagView, RecyclerView productRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookRecyclerView = bookRecyclerView;
        this.flagView = flagView;
        this.productRecyclerView = productRecyclerView;
    }

    public abstract void setHandler(@Nullable A1_HomeFragment.AddBookClickHandler handler);

    public abstract void setBookCount(int bookCount);

    public abstract void setShowProduct(boolean showProduct);

    public abstract void setHasAds(boolean hasAds);

    @NonNull
    public static FragmentLayoutA1HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLayoutA1HomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_layout_a1__home, null, false, component);
    }

}
