/*
 * Draws one UserBookData as two alternative cards: an id of 99999999 passes true to
 * applyGoneAnimation for totalCard, and any other id passes true for classCard. Both cards take
 * the same background colour, classCard also shows the logo and name, and totalCard shows the
 * total text. The setter marks bit 0x1 and invalidateAll marks 0x2, and either bit redraws every
 * view together.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;

import com.solvolia.jkm.data.database.UserBookData;

public class AdapterLayoutHomeBookBindingImpl extends AdapterLayoutHomeBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView classCard;
    @NonNull
    public final android.widget.TextView bookNameText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView totalCard;

    public AdapterLayoutHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots filled from binding tags alone: frame, class card, logo, name, total text and
        // total card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void setUserBook(@Nullable UserBookData UserBook) {
        this.mUserBook = UserBook;
        synchronized(this) {
            // Bit 0x1 alone redraws everything, since both checks in executeBindings use mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AdapterLayoutHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's binding tag is cleared once mapBindings has matched it to its slot.
        this.logoImage.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.classCard = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.classCard.setTag(null);
        this.bookNameText = (android.widget.TextView) bindings[3];
        this.bookNameText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[4];
        this.totalText.setTag(null);
        this.totalCard = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.totalCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass draws both cards even
        // when no book is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Seven is the id the setter passes to notifyPropertyChanged; an object of another type
        // fails the cast.
        if (7 == variableId) {
            setUserBook((com.solvolia.jkm.data.database.UserBookData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super constructor is given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a setter during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.solvolia.jkm.data.database.UserBookData userBook = mUserBook;
        int userBookLogoResId = 0;
        java.lang.String userBookTotalString = null;
        java.lang.Integer userBookId = null;
        int classCardUserBookClassBackgroundColor = 0;
        java.lang.String userBookBook_name = null;
        boolean userBookIdIsMarker = false;
        boolean userBookIdNotMarker = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null book leaves resource 0, colour 0, null texts and a null id.
                if (userBook != null) {
                    // read userBook.logoResId
                    userBookLogoResId = userBook.getLogoResId();
                    // read userBook.classBackground
                    classCardUserBookClassBackgroundColor = userBook.getClassBackground();
                    // read userBook.totalString
                    userBookTotalString = userBook.getTotalString();
                    // read userBook.book_name
                    userBookBook_name = userBook.getBook_name();
                    // read userBook.id
                    userBookId = userBook.getId();
                }

                // a missing id counts as 0
                int userBookIdValue = ViewDataBinding.safeUnbox(userBookId);
                // Example: id 99999999 gives NotMarker false and IsMarker true; id 42, or a null
                // id unboxed to 0, gives the reverse, so the two cards never both get true.
                userBookIdNotMarker = userBookIdValue != 99999999;
                userBookIdIsMarker = userBookIdValue == 99999999;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the resource-id argument is supplied, and it is 0 when the book is null.
            ViewBindingAdapters.loadImage(this.logoImage, null, userBookLogoResId, null, null, null, null, null);
            this.classCard.setCardBackgroundColor(classCardUserBookClassBackgroundColor);
            ViewBindingAdapters.applyGoneAnimation(this.classCard, userBookIdNotMarker, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNameText, userBookBook_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, userBookTotalString);
            // totalCard uses the same background colour as classCard.
            this.totalCard.setCardBackgroundColor(classCardUserBookClassBackgroundColor);
            ViewBindingAdapters.applyGoneAnimation(this.totalCard, userBookIdIsMarker, 0, 0, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBook
        flag 1 (0x2L): null
    flag mapping end*/
}
