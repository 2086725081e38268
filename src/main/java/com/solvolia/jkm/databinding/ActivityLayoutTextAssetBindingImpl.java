/*
 * Binds a string into the text view of a scroll layout by passing it to
 * ViewBindingAdapters.applyHtmlText whenever the string changes or the binding is invalidated.
 * setTextContent stores the value, marks bit 0x2, notifies property 37 and requests a rebind.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the lock before acting. The
 * click handler is only stored, because nothing here reads it.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;

public class ActivityLayoutTextAssetBindingImpl extends ActivityLayoutTextAssetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityLayoutTextAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: the root scroll view at 0 and the content text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutTextAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass hands the text to the adapter, which is still null
        // unless it has been set.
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
        // Id 37 matches the id that setTextContent notifies; any id other than 5 and 37 returns
        // false.
        boolean variableSet = true;
        if (5 == variableId) {
            setClickHandler((com.solvolia.jkm.activity.TextAssetActivity.ClickProxy) variable);
        }
        else if (37 == variableId) {
            setTextContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.solvolia.jkm.activity.TextAssetActivity.ClickProxy ClickHandler) {
        // There is no dirty bit or rebind here, because the handler affects no view in this
        // layout.
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setTextContent(@Nullable String TextContent) {
        this.mTextContent = TextContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // textContent
        java.lang.String textContent = mTextContent;

        // The 0x6 mask means a text change or a full pass; for example, flags of 0x2 from
        // setTextContent and 0x4 from invalidateAll both pass.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.applyHtmlText(this.contentText, textContent, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): textContent
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
