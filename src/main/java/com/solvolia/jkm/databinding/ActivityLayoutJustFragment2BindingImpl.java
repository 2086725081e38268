/*
 * Binds a single-view layout whose root FrameLayout is also the containerLayout field, so no view
 * depends on a bound value. setClickHandler only stores the handler. executeBindings just clears
 * the dirty flags, which is what makes hasPendingBindings turn false after the first scheduled
 * pass.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.JustFragment2Activity;

public class ActivityLayoutJustFragment2BindingImpl extends ActivityLayoutJustFragment2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityLayoutJustFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices because the root, slot 0, is the only view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutJustFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit keeps hasPendingBindings true until the scheduled pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted. Any other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setClickHandler((JustFragment2Activity.OnClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable JustFragment2Activity.OnClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which sets the flags under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bits of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
}
