/*
 * Keeps the product fragment's views in step with a ProductsBean, a hasProducts flag and a
 * ProductCallback. Setters and observed product changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose mask overlaps them. The product is observed as local field 0, so its property
 * changes reach onProductFieldChange. Two ClickListener instances send clicks back into
 * onItemClick, which calls whatever listener is held at click time.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.ClickListener;
import app.http.ViewBindingAdapters;

import com.yiwan.qxb.R;

public class FragmentLayoutProductBindingImpl extends FragmentLayoutProductBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have fields but no binding expressions; the values are their slots in the
        // bindings array, 10 to 12, which mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv12, 11);
        sViewsWithIds.put(R.id.tv13, 12);
    }
    /**
     * Bit map of pending work: 0x1 is the product reference, 0x2 hasProducts, 0x4 the listener,
     * 0x8 to 0x80 single product fields, and 0x100 a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentLayoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 10 to 12 come from sViewsWithIds and the lower indexes from the
        // views tagged for binding in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLayoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which leaves room for the one observed object, the
        // product.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Source ids 1 and 2 are the values that onItemClick switches on.
        this.mCallback5 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 2);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the binding tag each bound view carried from inflation.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.priceLayout.setTag(null);
        this.coverImage.setTag(null);
        this.priceView.setTag(null);
        this.list.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone still matches every mask in executeBindings, so the next
                // pass rebinds all views. It also sets the background and click listeners, which
                // only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 40, 14 and 5 map to product, hasProducts and listener. Any other id changes
        // nothing and returns false.
        if (40 == variableId) {
            setProduct((com.solvolia.jkm.data.ProductData.ProductsBean) variable);
        }
        else if (14 == variableId) {
            setHasProducts((boolean) variable);
        }
        else if (5 == variableId) {
            setListener((com.solvolia.jkm.fragment.ProductFragment.ProductCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.solvolia.jkm.data.ProductData.ProductsBean Product) {
        // Registers the product under local field 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHasProducts(boolean HasProducts) {
        this.mHasProducts = HasProducts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.solvolia.jkm.fragment.ProductFragment.ProductCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is set, but no mask in executeBindings tests it; clicks read mListener at
            // the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductFieldChange((com.solvolia.jkm.data.ProductData.ProductsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each product property id its own dirty bit, so only the views using that property
     * rebind. Id 0 marks the whole product with 0x1, and unknown ids return false. For example,
     * fieldId 26 sets 0x20, which only the 0x121 mask tests.
     */
    public final boolean onProductFieldChange(com.solvolia.jkm.data.ProductData.ProductsBean Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under one lock, so a change that arrives during binding
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvolia.jkm.data.ProductData.ProductsBean product = mProduct;
        boolean hasProducts = mHasProducts;
        boolean productNotNull = false;
        java.lang.String productDesc = null;
        java.lang.String productMoney = null;
        java.lang.String productName = null;
        java.lang.String productLogo = null;

        // The mask 0x1f9 covers every bit that needs product data. Example: after a field 26
        // change dirtyFlags is 0x20, so only the 0x121 branch calls getName() and only mboundView3
        // is updated.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                productNotNull = product != null;
                if (productNotNull) {
                        // Bits 0x400 and 0x200 record which null branch was taken; they exist only
                        // in this local copy.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x181L) != 0 && product != null) {
                // read product.desc
                productDesc = product.getDesc();
            }
            if ((dirtyFlags & 0x111L) != 0 && product != null) {
                // read product.logo
                productLogo = product.getLogo();
            }
            if ((dirtyFlags & 0x121L) != 0 && product != null) {
                // read product.name
                productName = product.getName();
            }
            if ((dirtyFlags & 0x141L) != 0 && product != null) {
                // read product.money
                productMoney = product.getMoney();
            }
        }
        // the root layout is shown only for a product with a non-zero id
        boolean productIdNotZero = (dirtyFlags & 0x400L) != 0 && (product != null ? product.getId() : 0) != 0;
        // When 0x109 is set and the product is null, rootVisible is false and contentLayout is
        // hidden.
        boolean rootVisible = (dirtyFlags & 0x109L) != 0 && productNotNull && productIdNotZero;

        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, productDesc);
        }
        // 0x102 rebinds on a new hasProducts value or a full refresh; the price layout and list
        // share the same flag.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewBindingAdapters.applyGoneAnimation(this.priceLayout, hasProducts, 0, 0, false);
            ViewBindingAdapters.applyGoneAnimation(this.list, hasProducts, 0, 0, false);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapters.loadImage(this.coverImage, productLogo, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, productName);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full refresh, because these values do not depend on any variable.
            ViewBindingAdapters.applyBackground(this.mboundView6, -460290, 6.0F, false, null, null, null);
            this.mboundView9.setOnClickListener(this.mCallback6);
            this.contentLayout.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, productMoney);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            ViewBindingAdapters.applyGoneAnimation(this.contentLayout, rootVisible, 0, 0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.solvolia.jkm.fragment.ProductFragment.ProductCallback listener;
        switch(sourceId) {
            // Case 1 comes from mCallback5 on contentLayout and case 2 from mCallback6 on
            // mboundView9. A null listener makes the click do nothing.
            case 1: {
                listener = mListener;
                if (listener != null) {
                    listener.openProduct();
                }
                break;
            }
            case 2: {
                listener = mListener;
                if (listener != null) {
                    listener.openArticle();
                }
                break;
            }
        }
    }
}
