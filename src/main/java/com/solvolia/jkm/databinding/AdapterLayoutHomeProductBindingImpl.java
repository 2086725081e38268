/*
 * Binds one AdData item to a product card: its picture goes to productImage, its name to nameText,
 * and a fixed background to the inner ConstraintLayout. setAdData and the observed-field callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose mask the bits touch. Bit 0x8 means a full invalidation and is
 * part of every mask.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutHomeProductBindingImpl extends AdapterLayoutHomeProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the tv2 id at slot 4 of the 5-slot bindings array, so mapBindings fills that slot
        // by id.
        sViewsWithIds.put(com.yiwan.qxb.R.id.tv2, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdapterLayoutHomeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns the 5 views in the slot order that
        // the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutHomeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that setAdData registers as
        // field 0. Slots 2 to 4 become the base class's view fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, and every mask in executeBindings includes it, so the first
        // pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every binding and
                // older bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Only variable id 7 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (7 == variableId) {
            setAdData((com.solvolia.jkm.data.AdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdData(@Nullable com.solvolia.jkm.data.AdData AdData) {
        // Registers the new AdData as observed local field 0, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AdData);
        this.mAdData = AdData;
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
                return onChangeAdData((com.solvolia.jkm.data.AdData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAdData(com.solvolia.jkm.data.AdData AdData, int fieldId) {
        // fieldId 0 marks the whole object (0x1), which both the image mask and the name mask
        // include. 30 marks 0x2, which only the image mask 0xb contains, and 26 marks 0x4, which
        // only the name mask 0xd contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being set marks new bits for the next pass instead of being wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvolia.jkm.data.AdData adData = mAdData;
        java.lang.String adDataPic = null;
        java.lang.String adDataName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1|0x2|0x8. Example: a field-30 change leaves 0x2, so 0x2&0xb loads the
            // image, while 0x2&0xd is 0 and nameText keeps its text.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null adData the picture and the name stay null and are still passed to
                // the adapters.
                if (adData != null) {
                    // read adData.pic
                    adDataPic = adData.getPic();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (adData != null) {
                    // read adData.name
                    adDataName = adData.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.productImage, adDataPic, null, null, null, null, null, null);
        }
        // The background uses no data, so it is applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            app.http.ViewBindingAdapters.applyBackground(this.mboundView1, 0xffffffff, 10.0f, false, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, adDataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adData
        flag 1 (0x2L): adData.pic
        flag 2 (0x4L): adData.name
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
