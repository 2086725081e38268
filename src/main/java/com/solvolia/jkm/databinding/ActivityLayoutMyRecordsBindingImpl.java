/*
 * Binds a list layout. Clicks on the add button go to the current handler, and the emptyState
 * value decides the flag passed to ViewBindingAdapters.applyGoneAnimation for the text view. Each
 * setter sets its own bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the lock and updates only what
 * those bits cover. The click listener is attached once, on the invalidateAll pass, and reads
 * mClickHandler at click time, so replacing the handler needs no new listener.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import app.http.ViewBindingAdapters;

import com.yiwan.qxb.R;

public class ActivityLayoutMyRecordsBindingImpl extends ActivityLayoutMyRecordsBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is mapped here, to slot 3 of the 4 slots that mapBindings fills; the root,
        // the text view and the add button take slots 0, 1 and 2.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLayoutMyRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutMyRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.addButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll runs after mCallback1 is created, so the first pass attaches a non-null
        // listener to the add button.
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
            setClickHandler((com.solvolia.jkm.activity.MyRecordsActivity.AddRecordClickHandler) variable);
        }
        else if (22 == variableId) {
            // The value must be a non-null Integer, since the cast unboxes it and null would throw
            // NullPointerException.
            setEmptyState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.solvolia.jkm.activity.MyRecordsActivity.AddRecordClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view; the new handler
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(int EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
        int emptyState = mEmptyState;
        boolean emptyStateEqualsZero = false;

        // This runs on bits 0x2 or 0x4. For example, an emptyState of 0 gives true, and any other
        // value, such as 3, gives false.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read emptyState == 0
                    emptyStateEqualsZero = (emptyState) == (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is guarded by 0x4 alone, so the listener is attached only on an invalidateAll
            // pass and not on each emptyState change.
            this.addButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.applyGoneAnimation(this.mboundView1, emptyStateEqualsZero, 0, 0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, and with no handler set the click is ignored.
        // sourceId is not checked because only one listener exists.
        com.solvolia.jkm.activity.MyRecordsActivity.AddRecordClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onAddClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
