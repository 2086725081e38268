/*
 * Binds one UserRecordsData entry to a record row: a logo with its background, the money, the
 * remark, the creation time and the second class name. The record is not observed, so only
 * setUserRecords or invalidateAll mark the row dirty. executeBindings then reads every getter once
 * and sets all views together. The remark view also receives whether the remark has text, through
 * applyGoneAnimation.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutMyRecordsBindingImpl extends AdapterLayoutMyRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterLayoutMyRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutMyRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow constructor order. The root is slot 0, logo slot 1, class2 slot
        // 2, remark slot 3, money slot 4 and time slot 5, and these casts must follow any
        // reordering of the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.logoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyView.setTag(null);
        this.remarkView.setTag(null);
        this.timeView.setTag(null);
        this.class2View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects the full rebind in executeBindings.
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
        if (7 == variableId) {
            setUserRecords((com.solvolia.jkm.data.database.UserRecordsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserRecords(@Nullable com.solvolia.jkm.data.database.UserRecordsData UserRecords) {
        // Stores the record without updateRegistration, so changes inside the same record reach
        // the views only after another set call.
        this.mUserRecords = UserRecords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no callback is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userRecordsClass1Background = 0;
        int userRecordsClass1LogoResId = 0;
        java.lang.String userRecordsMoneyString = null;
        java.lang.String userRecordsClass2Name = null;
        java.lang.String userRecordsCreateTimeString = null;
        boolean remarkBoolean = false;
        java.lang.String userRecordsRemark = null;
        com.solvolia.jkm.data.database.UserRecordsData userRecords = mUserRecords;

        // A new record (0x1) and a full invalidation (0x2) both lead to the same full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null record every value stays 0 or null and the remark flag is false, and
                // the views are still set with those values.
                if (userRecords != null) {
                    // read userRecords.class1Background
                    userRecordsClass1Background = userRecords.getClass1Background();
                    // read userRecords.class1LogoResId
                    userRecordsClass1LogoResId = userRecords.getClass1LogoResId();
                    // read userRecords.moneyString
                    userRecordsMoneyString = userRecords.getMoneyString();
                    // read userRecords.class2Name
                    userRecordsClass2Name = userRecords.getClass2Name();
                    // read userRecords.createTimeString
                    userRecordsCreateTimeString = userRecords.getCreateTimeString();
                    // read userRecords.remark
                    userRecordsRemark = userRecords.getRemark();
                }


                // read !android.text.TextUtils.isEmpty(userRecords.remark)
                remarkBoolean = !android.text.TextUtils.isEmpty(userRecordsRemark);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // logoView receives both the class background and the logo resource, the background
            // first.
            app.http.ViewBindingAdapters.applyBackground(this.logoView, userRecordsClass1Background, 100.0f, false, null, null, null);
            app.http.ViewBindingAdapters.loadImage(this.logoView, null, userRecordsClass1LogoResId, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, userRecordsMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, userRecordsRemark);
            // Passes false when the remark is null or empty, as TextUtils.isEmpty decides, and
            // true otherwise.
            app.http.ViewBindingAdapters.applyGoneAnimation(this.remarkView, remarkBoolean, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, userRecordsCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.class2View, userRecordsClass2Name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userRecords
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
