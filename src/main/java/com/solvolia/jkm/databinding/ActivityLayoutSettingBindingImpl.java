/*
 * Routes clicks from four views of a layout to four methods of one click handler. The constructor
 * creates four ClickListener objects numbered 1 to 4, and the invalidateAll pass attaches each one
 * to its view. onItemClick then switches on that number and calls the matching method on whatever
 * handler is current at click time. No view shows data, so mDirtyFlags only decides whether the
 * listeners are attached, and setting the handler never changes a view.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;

public class ActivityLayoutSettingBindingImpl extends ActivityLayoutSettingBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings gets no included layouts or id-to-slot table when it fills
        // its 5 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityLayoutSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the invalidateAll bit is 0x2 rather than 0x4, because this layout has a single
            // variable, which takes bit 0x1.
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
        // Only id 5 is accepted; any other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setClickHandler((com.solvolia.jkm.activity.SettingActivity.OnClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.solvolia.jkm.activity.SettingActivity.OnClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings tests only 0x2, so the rebind requested here attaches nothing; the
            // handler is read inside onItemClick instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the flags under the lock means that a setClickHandler call made
            // during this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }

        // Runs once per invalidateAll. The listeners do not depend on the handler, so they need no
        // reattaching when it changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 carries number 1 and mboundView2 carries number 2, which onItemClick
            // sends to openPrivacyPage and openAgreementPage.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            // titleText gets id 3 and mboundView4 gets id 4, which sends them to confirmLogout
            // and confirmCancelAccount.
            this.titleText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickListener was created with
        switch (sourceId) {
            // Every case copies mClickHandler into a local and skips the call when it is null, so
            // a click before setClickHandler does nothing. A number outside 1 to 4 matches no case
            // and is ignored.
            case 1: {
                com.solvolia.jkm.activity.SettingActivity.OnClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openPrivacyPage();
                }
                break;
            }
            case 2: {
                com.solvolia.jkm.activity.SettingActivity.OnClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openAgreementPage();
                }
                break;
            }
            case 3: {
                com.solvolia.jkm.activity.SettingActivity.OnClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.confirmLogout();
                }
                break;
            }
            case 4: {
                com.solvolia.jkm.activity.SettingActivity.OnClickProxy clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.confirmCancelAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
