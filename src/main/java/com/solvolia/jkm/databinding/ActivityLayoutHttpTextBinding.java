/*
 * Declares an abstract binding with two bindable slots, a click handler and a content string, that
 * subclasses fill through the two abstract setters. It keeps no view references of its own, so the
 * constructor only forwards the base arguments.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.HttpTextActivity;

public abstract class ActivityLayoutHttpTextBinding extends ViewDataBinding {
    @Bindable
    public HttpTextActivity.OnClickProxy mClickHandler;
    @Bindable
    public String mContentText;

    public ActivityLayoutHttpTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(@Nullable HttpTextActivity.OnClickProxy clickHandler);

    public abstract void setContentText(@Nullable String contentText);
}
