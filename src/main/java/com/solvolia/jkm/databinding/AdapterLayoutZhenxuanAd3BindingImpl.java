/*
 * Binds the pic of an AdData onto the single ImageView of a ConstraintLayout tile. setAd, or a
 * change on the observed ad, sets a dirty bit, and executeBindings reloads the image whenever any
 * bit is set. The constructor's invalidateAll sets 0x4, so the first pass loads the image.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutZhenxuanAd3BindingImpl extends AdapterLayoutZhenxuanAd3Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView picView;

    public AdapterLayoutZhenxuanAd3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root and index 1 the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutZhenxuanAd3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (android.widget.ImageView) bindings[1];
        this.picView.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 7 sets the ad; other ids return false, and a value of another type throws
        // ClassCastException.
        if (7 == variableId) {
            setAd((com.solvolia.jkm.data.AdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@Nullable com.solvolia.jkm.data.AdData Ad) {
        // Slot 0 registration sends property changes of this ad to onFieldChange and stops
        // observing the previous ad.
        updateRegistration(0, Ad);
        this.mAd = Ad;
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
                return onAdChange((com.solvolia.jkm.data.AdData) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 (whole ad) and 30 (pic) mark dirty bits; any other property id returns false, and
     * the image is left as it is.
     */
    public final boolean onAdChange(com.solvolia.jkm.data.AdData Ad, int fieldId) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adPic = null;
        com.solvolia.jkm.data.AdData ad = mAd;

        // Mask 0x7 covers all three bits, so a new ad, a pic change or a full invalidation each
        // reload the image; with a null ad loadImage receives a null URL.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (ad != null) {
                        // read ad.pic
                        adPic = ad.getPic();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.picView, adPic, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): ad.pic
        flag 2 (0x4L): null
        flag mapping end*/
}
