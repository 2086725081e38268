/*
 * Binds a layout's root scroll view and one text view to a record. Setting the record marks a
 * dirty bit and requests a rebind, and executeBindings later writes a label with the record's
 * formatted total into the text view. mDirtyFlags is guarded by synchronized(this) and shared
 * between the setters and executeBindings. The constructor must end with invalidateAll so that the
 * first pass fills the text. The click handler is only stored, because no binding reads it.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.DataHelper;

import com.yiwan.qxb.R;

public class ActivityLayoutMyBookDetailBindingImpl extends ActivityLayoutMyBookDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no binding expression to slots 2 and 3 of the array
        // that mapBindings fills; slots 0 and 1 hold the root and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityLayoutMyBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 4 slots, which the next constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutMyBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvolia.jkm.view.CirCleView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so that the first executeBindings fills the text even if no
        // record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already makes every binding in
            // executeBindings run.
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
        // Any id other than 5 and 7 returns false, so the caller knows this binding has no such
        // variable.
        if (5 == variableId) {
            setClickHandler((com.solvolia.jkm.activity.MyBookDetailActivity.BookDetailClickProxy) variable);
        }
        else if (7 == variableId) {
            setRecordData((com.solvolia.jkm.data.RecordStaticData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.solvolia.jkm.activity.MyBookDetailActivity.BookDetailClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setRecordData(@Nullable com.solvolia.jkm.data.RecordStaticData RecordData) {
        // There is no null check here; with a null record the next pass shows a total of 0.
        this.mRecordData = RecordData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recordDataTotal = 0f;
        com.solvolia.jkm.data.RecordStaticData recordData = mRecordData;
        java.lang.String totalWithLabel = null;
        java.lang.String totalText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    // read recordData.total
                    if (recordData != null) {
                        // For example, a total of 12.5 yields the label, a newline,
                        // DataHelper.formatFloat(12.5) and the suffix; a null record leaves the
                        // total at 0f.
                        recordDataTotal = recordData.total;
                    }


                    totalWithLabel = ("合计\n" + DataHelper.formatFloat(recordDataTotal));
                    totalText = (totalWithLabel) + ("元");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, totalText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): recordData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
