/*
 * Declares the bindable state of a layout that shows a text string: the content TextView as a
 * field, plus the string and a click handler, with abstract setters for both.
 */
package com.solvolia.jkm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solvolia.jkm.activity.TextAssetActivity;

public abstract class ActivityLayoutTextAssetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  /**
   * Starts as null, and the subclass passes it to its text adapter unchanged, null included.
   */
  @Bindable
  public String mTextContent;

  @Bindable
  public TextAssetActivity.ClickProxy mClickHandler;

  public ActivityLayoutTextAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setTextContent(@Nullable String textContent);

  public abstract void setClickHandler(@Nullable TextAssetActivity.ClickProxy clickHandler);
}
