/*
 * Binds one ProductsBean onto a row of five views under a FrameLayout: logo goes to imageView,
 * desc to titleView, name to subtitleView and money to tagView, and countView gets a fixed
 * background. setProduct, or a property change on the registered product, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. Bit 0x20 is set only by invalidateAll, which the constructor calls, so
 * the first pass updates every view.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutProductBindingImpl extends AdapterLayoutProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public AdapterLayoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 tagged views of root into an array indexed by tag number; no
        // included layouts or id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the product; bindings[0] is the root
        // FrameLayout kept here, and the other five go to the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tagView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with just 0x20 and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is accepted; any other id returns false, and a value that is not a
        // ProductsBean throws ClassCastException.
        if (7 == variableId) {
            setProduct((com.solvolia.jkm.data.ProductData.ProductsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.solvolia.jkm.data.ProductData.ProductsBean Product) {
        // Registering at local slot 0 routes later property changes of this product to
        // onFieldChange and stops observing the previous one.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductChange((com.solvolia.jkm.data.ProductData.ProductsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a product property id to its dirty bit: 0 means the whole object changed, and 24, 26, 8
     * and 25 set the logo, name, desc and money bits in the flag mapping; unknown ids return
     * false, so no rebind is requested.
     */
    public final boolean onProductChange(com.solvolia.jkm.data.ProductData.ProductsBean Product, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // set marks new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = null;
        java.lang.String money = null;
        java.lang.String logo = null;
        com.solvolia.jkm.data.ProductData.ProductsBean product = mProduct;
        java.lang.String name = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask combines the product bit, one field bit and the initial 0x20 bit. Example:
            // dirtyFlags 0x8 after a desc change passes 0x29 but fails 0x31, 0x23 and 0x25, so
            // only desc is read and only titleView is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null product every string stays null and the views receive null.
                    if (product != null) {
                        // read product.money
                        money = product.getMoney();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (product != null) {
                        // read product.desc
                        desc = product.getDesc();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (product != null) {
                        // read product.logo
                        logo = product.getLogo();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (product != null) {
                        // read product.name
                        name = product.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, desc);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.imageView, logo, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, money);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, name);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a pass after invalidateAll, since no setter or property change sets
            // 0x20; all arguments are constants.
            app.http.ViewBindingAdapters.applyBackground(this.countView, 0xfff84151, 100f, true, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): product.logo
        flag 2 (0x4L): product.name
        flag 3 (0x8L): product.desc
        flag 4 (0x10L): product.money
        flag 5 (0x20L): null
        flag mapping end*/
}
