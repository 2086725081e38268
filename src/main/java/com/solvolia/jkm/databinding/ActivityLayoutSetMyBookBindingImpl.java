/*
 * Binds a form that has a two-way text field and a button view. The name flows out through
 * setBookName, which marks a dirty bit so that executeBindings writes it into the
 * TextInputEditText. It flows back through mboundView1androidTextAttrChanged, which reads the
 * edited text and calls setBookName again. The text watcher and the click listener are attached
 * only on the invalidateAll pass that the constructor runs. The click handler is read at click
 * time, so it may change after the listener is attached.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;

public class ActivityLayoutSetMyBookBindingImpl extends ActivityLayoutSetMyBookBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the three views in slots 0 to 2 all carry bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bookName: the edited text is pushed back through setBookName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String bookName = mBookName;



            // Calling the setter, rather than only storing the field, marks bit 0x2 and notifies
            // id 26 so that observers see the edit. The rebind that follows writes the same text
            // back, and TextViewBindingAdapter.setText skips it when the contents are unchanged,
            // which ends the loop.
            setBookName(callbackArg_0);
        }
    };

    public ActivityLayoutSetMyBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutSetMyBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll sets only 0x4, and that also covers the text binding, which checks 0x6.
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
        if (5 == variableId) {
            setClickHandler((com.solvolia.jkm.activity.MyBookSettingActivity.DeleteConfirmHelper) variable);
        }
        else if (26 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.solvolia.jkm.activity.MyBookSettingActivity.DeleteConfirmHelper ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1; onItemClick reads mClickHandler when a click
            // happens, so a new handler works without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBookName(@Nullable String BookName) {
        // The inverse listener also calls this, so it runs once for each text change the user
        // types.
        this.mBookName = BookName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
        // bookName
        java.lang.String bookName = mBookName;

        // Runs when the name has changed (0x2) or on a full pass (0x4). For example, 0x2 & 0x6 is
        // nonzero, while 0x1 & 0x6 is zero, so a change of handler alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Registers only the inverse listener; the three null callbacks leave the
            // before-change, on-change and after-change hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // A click on this view goes through mCallback1 to onItemClick, which calls
            // onConfirmClick.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        com.solvolia.jkm.activity.MyBookSettingActivity.DeleteConfirmHelper clickHandler = mClickHandler;
        // With no handler set the click is ignored, and sourceId is not checked because only
        // listener 1 exists.
        if (clickHandler != null) {
            clickHandler.onConfirmClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): bookName
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
