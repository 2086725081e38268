/*
 * Binds an AdData onto a tile: pic into an ImageView through loadImage, and name into a TextView.
 * setAd and property changes on the observed ad set dirty bits, and executeBindings takes and
 * clears them, updating only the views whose mask matches. Bit 0x8 comes only from invalidateAll,
 * which the constructor calls, so the first pass fills both views.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutZhenxuanAdBindingImpl extends AdapterLayoutZhenxuanAdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView picView;
    @NonNull
    public final android.widget.TextView nameView;

    public AdapterLayoutZhenxuanAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root at 0, the picture at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutZhenxuanAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picView = (android.widget.ImageView) bindings[1];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7 is handled; other ids return false, and a value that is not an AdData throws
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
        // Registering slot 0 makes this ad's property changes reach onFieldChange and stops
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
     * Id 0 marks the whole ad, 30 marks pic and 26 marks name, per the flag mapping; other ids
     * return false, so no rebind follows.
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
        // Flags are taken and zeroed under the lock, so bits set during binding trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adName = null;
        com.solvolia.jkm.data.AdData ad = mAd;
        java.lang.String adPic = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The pic mask 0xb is the ad, pic and initial bits, and the name mask 0xd is the ad,
            // name and initial bits. Example: a name change gives 0x4, which fails 0xb and passes
            // 0xd, so only nameView is updated and the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {
                    // With a null ad both strings stay null and the views receive null.
                    if (ad != null) {
                        // read ad.pic
                        adPic = ad.getPic();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ad != null) {
                        // read ad.name
                        adName = ad.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.picView, adPic, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, adName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): ad.pic
        flag 2 (0x4L): ad.name
        flag 3 (0x8L): null
        flag mapping end*/
}
