/*
 * Abstract data-binding class for a dialog layout. It holds final references to the title,
 * message, confirm and cancel views and the layout container, and declares five bindable values
 * with abstract setters. The constructor hands the binding component, root and local field count
 * to ViewDataBinding and stores the views it receives; FrameCustomLayoutMyDialogBindingImpl
 * implements the setters and copies the m-prefixed fields into the views when bindings run.
 */
package com.gardalia.library.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardalia.library.view.FakeBoldTextView;

public abstract class FrameCustomLayoutMyDialogBinding extends ViewDataBinding {

  @NonNull
  public final FakeBoldTextView cancelView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FakeBoldTextView confirmView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public boolean mShowCancelButton;

  @Bindable
  public CharSequence mMessageText;

  @Bindable
  public CharSequence mCancelText;

  @Bindable
  public CharSequence mConfirmText;

  @Bindable
  public CharSequence mTitleText;

  /**
   * The views arrive already resolved from the inflated layout; this constructor looks nothing up
   * and keeps them as given.
   */
  public FrameCustomLayoutMyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView cancelView, TextView messageView, LinearLayout layoutContainer,
      FakeBoldTextView confirmView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.messageView = messageView;
    this.layoutContainer = layoutContainer;
    this.confirmView = confirmView;
    this.titleView = titleView;
  }

  public abstract void setShowCancelButton(boolean showCancelButton);

  public abstract void setMessageText(@Nullable CharSequence messageText);

  public abstract void setCancelText(@Nullable CharSequence cancelText);

  public abstract void setConfirmText(@Nullable CharSequence confirmText);

  public abstract void setTitleText(@Nullable CharSequence titleText);
}
