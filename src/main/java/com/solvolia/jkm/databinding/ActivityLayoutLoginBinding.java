/*
 * Declares the views and bindable values the login layout exposes: three final view references and
 * six bindable fields. The getters return the fields directly. getPhoneText and getCodeText
 * therefore report typed input once the concrete class's text watchers have written it back
 * through setPhoneText and setCodeText.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.LoginActivity;

/**
 * Binding for the login screen with phone, code, agreement and countdown state.
 */
public abstract class ActivityLayoutLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView submitButton;
    @Bindable
    public LoginActivity.LoginClickProxy mClickHandler;
    @Bindable
    public String mWelcomeName;
    @Bindable
    public boolean mAgreed;
    @Bindable
    public String mCodeText;
    @Bindable
    public String mPhoneText;
    @Bindable
    public int mCountdown;

    /**
     * All three views are set before the subclass constructor body runs. That body later attaches
     * a text watcher to phoneInput and a click listener to submitButton.
     */
    public ActivityLayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText phoneInput, TextView protocolText, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.protocolText = protocolText;
        this.submitButton = submitButton;
    }

    public abstract void setClickHandler(@Nullable LoginActivity.LoginClickProxy clickHandler);

    public abstract void setWelcomeName(@Nullable String welcomeName);

    public abstract void setAgreed(boolean agreed);

    @Nullable
    public String getPhoneText() {
        return mPhoneText;
    }

    public boolean isAgreed() {
        return mAgreed;
    }

    @Nullable
    public String getCodeText() {
        return mCodeText;
    }

    /**
     * The concrete binding treats a value of zero or below as a finished countdown.
     */
    public int getCountdown() {
        return mCountdown;
    }

    public abstract void setCountdown(int countdown);
}
