/*
 * Serves as the typed view holder for the product screen: the views are passed to the constructor
 * in a fixed order, and each is stored once. The three abstract setters are where a concrete
 * subclass turns the product, the hasProducts flag and the callback into view updates. getProduct
 * reads back the stored product field. The static inflate methods create the binding from the
 * layout resource with no parent and without attaching.
 */
package com.solvolia.jkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.data.ProductData;
import com.solvolia.jkm.fragment.ProductFragment;
import com.yiwan.qxb.R;

/**
 * Binding base for fragment_layout_product. It exposes nine views plus the hasProducts flag, the
 * product and a callback.
 */
public abstract class FragmentLayoutProductBinding extends ViewDataBinding {
  @Bindable
  public boolean mHasProducts;

  /**
   * Holds the product bean that getProduct returns; it is null until a value is assigned.
   */
  @Bindable
  public ProductData.ProductsBean mProduct;

  @Bindable
  public ProductFragment.ProductCallback mListener;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView originView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Four parameters are TextViews and two are LinearLayouts, so swapping same-typed arguments
   * would still compile but wire the wrong view to each field.
   */
  public FragmentLayoutProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, LinearLayout priceLayout, ImageView coverImage,
      TextView priceView, RecyclerView list, ConstraintLayout contentLayout, TextView originView,
      TextView tagView, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.priceLayout = priceLayout;
    this.coverImage = coverImage;
    this.priceView = priceView;
    this.list = list;
    this.contentLayout = contentLayout;
    this.originView = originView;
    this.tagView = tagView;
    this.footerLayout = footerLayout;
  }

  public abstract void setHasProducts(boolean hasProducts);

  public abstract void setProduct(@Nullable ProductData.ProductsBean product);

  public abstract void setListener(@Nullable ProductFragment.ProductCallback listener);

  /**
   * Reads the field directly without touching any view, so it returns null before any product has
   * been stored.
   */
  @Nullable
  public ProductData.ProductsBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentLayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayoutProductBinding>inflateInternal(inflater, R.layout.fragment_layout_product, null, false, component);
  }
}
