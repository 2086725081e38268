/*
 * Drives the login layout from six bindable values. Each setter marks its own bit, from 0x1 for
 * phone text to 0x20 for countdown, and schedules a rebind; 0x40 is the full-refresh bit.
 * executeBindings snapshots the bits, derives the welcome text, checkbox icon and send-code button
 * state, and updates only the views whose masks match. Two inverse listeners copy typed phone and
 * code text back through their setters. Five ClickListener ids route taps through onItemClick to
 * the current LoginClickProxy.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.http.ViewBindingAdapters;
import app.ui.click.ClickListener;

import com.solvolia.jkm.activity.LoginActivity;
import com.yiwan.qxb.R;

public class ActivityLayoutLoginBindingImpl extends ActivityLayoutLoginBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id img1 lands in slot 11 of the 12-slot array, and the constructor passes
        // that slot on as protocolText. Every other slot is filled from a tagged view.
        sViewsWithIds.put(R.id.img1, 11);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ConstraintLayout mboundView4;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Each keystroke in phoneInput ends in setPhoneText, which marks bit 0x1 and rebinds. The
        // 0x41 block then hands the same string back to TextViewBindingAdapter.setText, which
        // compares it with the current text before writing.
        @Override
        public void onChange() {
            // Writes the edited phone number back into phoneText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ActivityLayoutLoginBindingImpl binding = ActivityLayoutLoginBindingImpl.this;
            String phoneText = binding.mPhoneText;
            if (binding != null) {
                binding.setPhoneText(callbackArg_0);
            }
        }
    };
    /**
     * The same loop applies to the code field: mboundView3 edits go through setCodeText and bit
     * 0x10, and return through the 0x50 block of executeBindings.
     */
    public InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited code back into codeText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ActivityLayoutLoginBindingImpl binding = ActivityLayoutLoginBindingImpl.this;
            String codeText = binding.mCodeText;
            if (binding != null) {
                binding.setCodeText(callbackArg_0);
            }
        }
    };

    public ActivityLayoutLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11; the largest is the id-mapped view at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // phoneInput comes from slot 5 and submitButton from slot 7. Slots 0 to 4, 6, 8, 9 and 10
        // become the mboundView fields below.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        this.phoneInput.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        // The source ids below map as wired in executeBindings: 1 mboundView6 to sendSmsCode, 2
        // submitButton to submitLogin, 3 mboundView8 to toggleAgreement, 4 mboundView9 to
        // openRegisterAgreement, and 5 mboundView10 to openPrivacyAgreement.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the field's initial -1. Every block below tests a mask
                // containing 0x40, so the first pass applies every view, watcher and listener.
                // Bits above 0x40 are only ever set in executeBindings' local copy.
                mDirtyFlags = 0x40L;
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
        // setAgreed and setCountdown unbox their argument, so passing null for ids 19 or
        // 38 throws.
        if (6 == variableId) {
            setPhoneText((String) variable);
        }
        else if (5 == variableId) {
            setClickHandler((LoginActivity.LoginClickProxy) variable);
        }
        else if (3 == variableId) {
            setWelcomeName((String) variable);
        }
        else if (19 == variableId) {
            setAgreed((Boolean) variable);
        }
        else if (29 == variableId) {
            setCodeText((String) variable);
        }
        else if (38 == variableId) {
            setCountdown((Integer) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneText(@Nullable String PhoneText) {
        this.mPhoneText = PhoneText;
        // Bits are ORed under the lock, so several setters between frames accumulate into one
        // pass. For example, setAgreed then setCountdown leaves 0x28, and the icon and the button
        // update together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable LoginActivity.LoginClickProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWelcomeName(@Nullable String WelcomeName) {
        this.mWelcomeName = WelcomeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAgreed(boolean Agreed) {
        this.mAgreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setCodeText(@Nullable String CodeText) {
        this.mCodeText = CodeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCountdown(int Countdown) {
        this.mCountdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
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
        String phoneText = mPhoneText;
        String welcomeName = mWelcomeName;
        boolean agreed = mAgreed;
        String codeText = mCodeText;
        int countdown = mCountdown;
        // Built only when welcomeName changed or a full refresh is pending. String concatenation
        // turns a null welcomeName into the word null after the fixed prefix.
        String welcomeText = (dirtyFlags & 0x44L) != 0 ? "欢迎使用" + welcomeName : null;
        boolean countdownFinished = false;
        int agreeIconRes;
        // The icon is chosen only when agreed changed or a full refresh is pending. Otherwise 0 is
        // left, and the 0x48 block that would use it is skipped as well.
        if ((dirtyFlags & 0x48L) != 0) {
            dirtyFlags |= agreed ? 0x400L : 0x200L;
            agreeIconRes = agreed ? R.mipmap.ic_check_on : R.mipmap.ic_check_off;
        }
        else {
            agreeIconRes = 0;
        }
        int sendCodeTextColor;
        // A countdown of 0 or less counts as finished, which enables the button and picks the
        // first colour. A positive value disables it and picks the second.
        if ((dirtyFlags & 0x60L) != 0) {
            if (countdown <= 0) {
                countdownFinished = true;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (countdownFinished) {
                        // These are pass-local bits recording the branch taken; 0x800 is read just
                        // below to choose the seconds text.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            sendCodeTextColor = countdownFinished ? -14909452 : -6710887;
        }
        else {
            countdownFinished = false;
            sendCodeTextColor = 0;
        }
        // While counting down the button shows the remaining seconds
        String sendCodeText = (dirtyFlags & 0x800L) != 0 ? countdown + "s" : null;
        // Example: a countdown of 42 sets 0x800, so the text becomes 42s. A countdown of 0 sets
        // countdownFinished, and the fixed prompt string replaces it.
        if ((dirtyFlags & 0x60L) != 0) {
            if (countdownFinished) {
                sendCodeText = "获取验证码";
            }
        }
        else {
            // With no countdown bit pending, the text is discarded, matching the skipped 0x60
            // block below.
            sendCodeText = null;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Pushes phoneText into phoneInput on a phone change or full refresh. The watcher
            // installed below sends user edits back through the same field.
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text watchers and click listeners depend on no bindable value, so they are attached
            // only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback5);
            ViewBindingAdapters.applyBackground(this.mboundView2, 0xfff8f8f7, 100f, false, null, null, null);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            ViewBindingAdapters.applyBackground(this.mboundView4, 0xfff8f8f7, 100f, false, null, null, null);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, welcomeText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, codeText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Enabled state, text and colour come from the same countdownFinished value, so within
            // a pass the seconds text appears only while the button is disabled.
            ViewBindingAdapters.applyEnabled(this.mboundView6, countdownFinished);
            TextViewBindingAdapter.setText(this.mboundView6, sendCodeText);
            ViewBindingAdapters.applyTextStyle(this.mboundView6, null, null, null, null, sendCodeTextColor, null, null, null, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The same 0x48 mask guards this call and the branch that chose agreeIconRes, so it
            // always receives the icon picked above.
            ViewBindingAdapters.applySrc(this.mboundView8, agreeIconRes);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        boolean clickHandlerJavaLangObjectNull = false;
        // The proxy is read at tap time, so it may be set after binding. If none is set, every tap
        // is ignored, and an id outside 1 to 5 matches no case.
        LoginActivity.LoginClickProxy clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            switch(sourceId) {
                case 4: {
                    clickHandler.openRegisterAgreement();
                    break;
                }
                case 2: {
                    clickHandler.submitLogin();
                    break;
                }
                case 5: {
                    clickHandler.openPrivacyAgreement();
                    break;
                }
                case 3: {
                    clickHandler.toggleAgreement();
                    break;
                }
                case 1: {
                    clickHandler.sendSmsCode();
                    break;
                }
            }
        }
    }
    // bits of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
}
