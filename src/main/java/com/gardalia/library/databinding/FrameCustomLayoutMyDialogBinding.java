package com.gardalia.library.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardalia.library.view.FakeBoldTextView;

/**
 * Declares the views and bindable variables of frame_custom_layout_my_dialog; the Impl class holds
 * the dirty-flag logic.
 */
public abstract class FrameCustomLayoutMyDialogBinding extends ViewDataBinding {

  @NonNull
  public final FakeBoldTextView titleView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FakeBoldTextView descView;

  @NonNull
  public final TextView submitView;

  /**
   * These fields hold the last values set through the setters below, and the Impl reads them when
   * rebinding.
   */
  @Bindable
  public boolean mBoldTitle;

  @Bindable
  public CharSequence mCancelText;

  @Bindable
  public CharSequence mTitleText;

  @Bindable
  public CharSequence mDescText;

  @Bindable
  public CharSequence mSubmitText;

  /**
   * Local field count 0: the binding observes no observable fields and only reacts to its setters.
   */
  public FrameCustomLayoutMyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView titleView, TextView cancelView, LinearLayout layoutContainer,
      FakeBoldTextView descView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cancelView = cancelView;
    this.layoutContainer = layoutContainer;
    this.descView = descView;
    this.submitView = submitView;
  }

  /**
   * Each setter marks its own dirty bit and schedules a rebind rather than updating the view at
   * once.
   */
  public abstract void setBoldTitle(boolean boldTitle);

  public abstract void setCancelText(@Nullable CharSequence cancelText);

  public abstract void setTitleText(@Nullable CharSequence titleText);

  public abstract void setDescText(@Nullable CharSequence descText);

  public abstract void setSubmitText(@Nullable CharSequence submitText);
}
