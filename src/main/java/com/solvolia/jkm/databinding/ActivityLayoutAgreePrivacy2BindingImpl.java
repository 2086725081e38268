/*
 * Connects the consent layout to its bindable state through dirty bits. Each setter records a bit
 * and schedules a rebind. executeBindings later reads and clears the bits and updates only the
 * text views whose bits are set. Four ClickListener objects carry source ids 1 to 4 into
 * onItemClick, which maps each id to one method on whatever click handler is current. Bit 0x20
 * means a full refresh; the constructor sets it through invalidateAll.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;
import app.ui.click.ClickListener;

import com.solvolia.jkm.activity.AgreePrivacy2Activity;
import com.yiwan.qxb.R;

public class ActivityLayoutAgreePrivacy2BindingImpl extends ActivityLayoutAgreePrivacy2Binding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the view with id bottomLayout into slot 7 of an 8-slot array. The other
        // slots hold the tagged views, which the constructor casts to their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 7);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listener objects
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback9;

    public ActivityLayoutAgreePrivacy2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutAgreePrivacy2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this layout observes no observable fields, consistent with
        // onFieldChange ignoring every field change.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.confirmButton.setTag(null);
        // setRootTag links this binding to its root view. The ClickListener ids below are the
        // sourceId values onItemClick switches on: 1 on mboundView3 (user agreement), 2 on
        // mboundView4 (privacy policy), 3 on mboundView5 (disagree) and 4 on confirmButton
        // (agree).
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 3);
        mCallback9 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 2);
        // Called last, after every view field is assigned, because the scheduled pass dereferences
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also overwrites the field's initial -1 on
                // construction. 0x20 alone suffices because every update block in executeBindings
                // tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller learns the variable does not belong to this
        // layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setAgreementText((String) variable);
        }
        else if (5 == variableId) {
            setClickHandler((AgreePrivacy2Activity.ClickHandler) variable);
        }
        else if (44 == variableId) {
            setPrivacyTitle((String) variable);
        }
        else if (45 == variableId) {
            setAgreementTitle((String) variable);
        }
        else if (43 == variableId) {
            setPrivacyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgreementText(@Nullable String AgreementText) {
        this.mAgreementText = AgreementText;
    }
    @Override
    public void setClickHandler(@Nullable AgreePrivacy2Activity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The bit is set under the same lock executeBindings uses to read and clear flags. A
        // setter racing a running pass therefore leaves its bit for the next pass. No block tests
        // 0x2: the handler takes effect because onItemClick reads mClickHandler at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPrivacyTitle(@Nullable String PrivacyTitle) {
        this.mPrivacyTitle = PrivacyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAgreementTitle(@Nullable String AgreementTitle) {
        this.mAgreementTitle = AgreementTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPrivacyText(@Nullable String PrivacyText) {
        this.mPrivacyText = PrivacyText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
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
            // Snapshotting and zeroing inside the lock lets setters keep running. The fields are
            // then read outside the lock, so a value changed mid-pass is applied by the rebind its
            // own setter requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPrivacyTitle alone the flags are 0x4, so only the 0x24 block runs and
        // only mboundView4 is updated.
        String privacyTitle = mPrivacyTitle;
        String agreementTitle = mAgreementTitle;
        String privacyText = mPrivacyText;
        if ((dirtyFlags & 0x20L) != 0) {
            // Padding and the four click listeners depend on no bindable value, so they are
            // applied only on passes carrying the full-refresh bit.
            ViewBindingAdapters.setBelowStatusBarPadding(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback8);
            this.confirmButton.setOnClickListener(mCallback9);
        }
        // 0x30 is the privacyText bit 0x10 plus the full-invalidate bit 0x20; agreementTitle uses
        // 0x28 and privacyTitle 0x24 in the same way.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.applyHtmlText(this.mboundView2, privacyText, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The last argument is true for the two link titles, unlike privacyText, which passes
            // null.
            ViewBindingAdapters.applyHtmlText(this.mboundView3, agreementTitle, null, null, true);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.applyHtmlText(this.mboundView4, privacyTitle, null, null, true);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull = false;
        // Because the handler is read at tap time, it can be set after binding. With no handler
        // set, the tap is ignored.
        AgreePrivacy2Activity.ClickHandler clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Example: tapping confirmButton fires mCallback9, built with id 4, which reaches
            // onAgreeClick. Any id outside 1 to 4 matches no case.
            switch(sourceId) {
                case 1: {
                    clickHandler.openUserAgreement();
                    break;
                }
                case 4: {
                    clickHandler.onAgreeClick();
                    break;
                }
                case 3: {
                    clickHandler.onDisagreeClick();
                    break;
                }
                case 2: {
                    clickHandler.openPrivacyPolicy();
                    break;
                }
            }
        }
    }
    // bits of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
}
