/*
 * Declares the data contract for a consent screen. The layout's bottom container and confirm
 * button are captured once as final view references. Five bindable slots hold a click handler and
 * the title and body strings, which subclasses push into views. mAgreementTitle, mPrivacyText,
 * mPrivacyTitle and the handler have abstract setters here; mAgreementText has none.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.activity.AgreePrivacy2Activity;

public abstract class ActivityLayoutAgreePrivacy2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final TextView confirmButton;
    @Bindable
    public AgreePrivacy2Activity.ClickHandler mClickHandler;
    @Bindable
    public String mAgreementTitle;
    @Bindable
    public String mPrivacyText;
    @Bindable
    public String mPrivacyTitle;
    @Bindable
    public String mAgreementText;

    /**
     * Both views are assigned here, before the subclass constructor body runs and tags them and
     * wires a click listener onto confirmButton.
     */
    public ActivityLayoutAgreePrivacy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat bottomLayout, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
    }

    public abstract void setClickHandler(@Nullable AgreePrivacy2Activity.ClickHandler clickHandler);

    public abstract void setAgreementTitle(@Nullable String agreementTitle);

    public abstract void setPrivacyText(@Nullable String privacyText);

    public abstract void setPrivacyTitle(@Nullable String privacyTitle);
}
