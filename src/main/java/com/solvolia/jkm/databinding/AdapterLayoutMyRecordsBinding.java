/*
 * Base binding for a user-record row: it holds the five views the subclass pulls out of the
 * inflated layout and the UserRecordsData those views show. The subclass passes the views into the
 * constructor in its own slot order and implements setUserRecords to store the record and schedule
 * a rebind. The view fields are final, so they are fixed once the binding is built.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.database.UserRecordsData;

public abstract class AdapterLayoutMyRecordsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView moneyView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView class2View;

    @Bindable
    public UserRecordsData mUserRecords;

    public AdapterLayoutMyRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoView, TextView moneyView, TextView remarkView, TextView timeView, TextView class2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.moneyView = moneyView;
        this.remarkView = remarkView;
        this.timeView = timeView;
        this.class2View = class2View;
    }

    public abstract void setUserRecords(@Nullable UserRecordsData userRecords);
}
