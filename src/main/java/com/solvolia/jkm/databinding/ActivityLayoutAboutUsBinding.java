/*
 * Declares the four bindable values of the about screen with plain getters. Each setter is
 * abstract, so the implementing class decides how a new value marks views for update.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.AboutUsActivity;

/**
 * Binding for the about screen: app name, version and the link text from the server.
 */
public abstract class ActivityLayoutAboutUsBinding extends ViewDataBinding {
    @Bindable
    public AboutUsActivity.OnClickProxy mViewModel;
    @Bindable
    public String mAppName;
    @Bindable
    public String mVersionName;
    @Bindable
    public String mLinkText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. This class keeps no view references
     * of its own.
     */
    public ActivityLayoutAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutUsActivity.OnClickProxy viewModel);

    @Nullable
    public AboutUsActivity.OnClickProxy getViewModel() {
        return mViewModel;
    }

    public abstract void setAppName(@Nullable String appName);

    @Nullable
    public String getAppName() {
        return mAppName;
    }

    public abstract void setVersionName(@Nullable String versionName);

    @Nullable
    public String getVersionName() {
        return mVersionName;
    }

    public abstract void setLinkText(@Nullable String linkText);

    @Nullable
    public String getLinkText() {
        return mLinkText;
    }
}
