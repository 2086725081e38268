/*
 * Concrete binding for the dialog layout that pushes five values into its views using dirty bits.
 * Each setter stores its value, sets one bit in mDirtyFlags (0x1 showCancelButton, 0x2 message,
 * 0x4 cancel, 0x8 confirm, 0x10 title), notifies observers and requests a rebind; invalidateAll
 * sets 0x20, which stands for every field at once. executeBindings takes and clears the flags
 * under the lock, then updates only the views whose own bit or 0x20 is set. Every read and write
 * of mDirtyFlags is synchronized on this, so setters on different threads do not lose each other's
 * bits.
 */
package com.gardalia.library.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.BindingIds;
import app.http.ViewBindingAdapters;

import com.gardalia.library.R;
import com.gardalia.library.view.FakeBoldTextView;

public class FrameCustomLayoutMyDialogBindingImpl extends FrameCustomLayoutMyDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the view with id R.id.layout at index 5 of the bindings array; the
        // other views are placed through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
    }
    /**
     * Starts at -1L, with all bits set, so the binding counts as pending from creation; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 6 is the size of the bindings array, covering indexes 0 to 5.
     */
    public FrameCustomLayoutMyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrameCustomLayoutMyDialogBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The array order fixes the mapping: 3 is cancel, 2 message, 5 container, 4 confirm and 1
        // title. Reordering the layout changes these indexes.
        super(bindingComponent, root, 0, (FakeBoldTextView) bindings[3], (TextView) bindings[2]
            , (LinearLayout) bindings[5], (FakeBoldTextView) bindings[4], (TextView) bindings[1]
            );
        // The tags were needed only by mapBindings to place each view, so they are cleared once
        // the views are stored.
        this.cancelView.setTag(null);
        this.messageView.setTag(null);
        // Index 0 is the root LinearLayout, kept in this class rather than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind of every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already matches every mask tested
                // in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids so the caller can try other bindings; a null for
     * showCancelButton would throw when the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.showCancelButton == variableId) {
            setShowCancelButton((boolean) variable);
        }
        else if (BindingIds.messageText == variableId) {
            setMessageText((CharSequence) variable);
        }
        else if (BindingIds.cancelText == variableId) {
            setCancelText((CharSequence) variable);
        }
        else if (BindingIds.confirmText == variableId) {
            setConfirmText((CharSequence) variable);
        }
        else if (BindingIds.titleText == variableId) {
            setTitleText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCancelButton(boolean showCancelButton) {
        // The value is written before its bit is set under the lock, and executeBindings reads the
        // fields after taking the bits, so a set bit always comes with its value.
        this.mShowCancelButton = showCancelButton;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x21, which drives the cancel button's visibility.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules the view update; each setter below follows the same order.
        notifyPropertyChanged(BindingIds.showCancelButton);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable CharSequence messageText) {
        this.mMessageText = messageText;
        synchronized(this) {
            // Bit 0x2 is matched by mask 0x22, which covers both the message text and its
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.messageText);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable CharSequence cancelText) {
        this.mCancelText = cancelText;
        synchronized(this) {
            // Bit 0x4 is matched by mask 0x24, which sets only the cancel button's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.cancelText);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable CharSequence confirmText) {
        this.mConfirmText = confirmText;
        synchronized(this) {
            // Bit 0x8 is matched by mask 0x28, which sets only the confirm button's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.confirmText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable CharSequence titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            // Bit 0x10 is matched by mask 0x30, which covers both the title text and its
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.titleText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is bound and
        // no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setter that runs after this sets a
            // fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCancelButton = false;
        java.lang.CharSequence messageText = null;
        java.lang.CharSequence cancelText = null;
        java.lang.CharSequence confirmText = null;
        java.lang.CharSequence titleText = null;
        boolean messageTextNotEmpty = false;
        boolean titleTextNotEmpty = false;

        // Every field is read whatever the flags are; only the view updates below are gated by
        // them.
        showCancelButton = mShowCancelButton;
        messageText = mMessageText;
        cancelText = mCancelText;
        confirmText = mConfirmText;
        titleText = mTitleText;

        // Example: 0x22 is the messageText bit 0x2 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so a message of "" gives false and "Hi"
            // gives true.
            messageTextNotEmpty = !TextUtils.isEmpty(messageText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            titleTextNotEmpty = !TextUtils.isEmpty(titleText);
        }
        // Example: after only setCancelText the flags are 0x4, and 0x4 & 0x24 is nonzero while
        // every other mask gives 0, so only this block runs.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, cancelText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed backgrounds, applied on a full rebind only
            ViewBindingAdapters.applyBackground(this.cancelView, 0xFFEFEFEF, 100.0F, true, null, null, null);
            ViewBindingAdapters.applyBackground(this.confirmView, 0xFF4E6ED5, 100.0F, true, null, null, null);
        }
        // The showCancelButton flag shows or hides the cancel button through applyGoneAnimation.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindingAdapters.applyGoneAnimation(this.cancelView, showCancelButton, 0, 0, false);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
            // An empty or null message hides the message view; the same rule applies to the title
            // below.
            ViewBindingAdapters.applyGoneAnimation(this.messageView, messageTextNotEmpty, 0, 0, false);
        }
        // The confirm text has no visibility rule, so a null or empty value changes the text but
        // leaves the button's visibility untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, confirmText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ViewBindingAdapters.applyGoneAnimation(this.titleView, titleTextNotEmpty, 0, 0, false);
        }
    }
}
