/*
 * Shows one string in a scrolling layout. setContentText records bit 0x2 and schedules a rebind.
 * executeBindings then hands the string to the HTML text adapter when that bit or the full-refresh
 * bit 0x4 is set. The layout wires no click listeners, so the stored click handler is not read
 * anywhere in this class.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;

import com.solvolia.jkm.activity.HttpTextActivity;

public class ActivityLayoutHttpTextBindingImpl extends ActivityLayoutHttpTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills its two slots from tagged views only: slot 0 is the
        // scroll view root and slot 1 is the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ActivityLayoutHttpTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutHttpTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass runs the adapter even if contentText was never set; in
        // that case the adapter receives null.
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
        // Ids other than 5 and 36 return false. 36 is also the property id setContentText
        // notifies.
        if (5 == variableId) {
            setClickHandler((HttpTextActivity.OnClickProxy) variable);
        }
        else if (36 == variableId) {
            setContentText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable HttpTextActivity.OnClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        // The lock pairs with executeBindings, so a concurrent pass either sees this bit or leaves
        // it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentText = mContentText;
        // Example: flags of 0x2 after setContentText pass the mask, as do 0x4 after invalidateAll.
        // Flags of 0 skip the update.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.applyHtmlText(this.mboundView1, contentText, null, null, null);
        }
    }
    // bits of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
}
