/*
 * Declares an abstract binding for a layout whose only captured view is a FrameLayout container,
 * plus one bindable click-handler slot set through the abstract setter. The container reference is
 * fixed at construction.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.JustFragment2Activity;

public abstract class ActivityLayoutJustFragment2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @Bindable
    public JustFragment2Activity.OnClickProxy mClickHandler;

    public ActivityLayoutJustFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
    }

    public abstract void setClickHandler(@Nullable JustFragment2Activity.OnClickProxy clickHandler);
}
