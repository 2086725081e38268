/*
 * Shows one BookClass1Data as a card: the card's alpha comes from isSelected, and its background
 * colour, logo and caption come from the data's class1Type. The setter marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings redraws all four bound values whenever either bit is
 * set, so there is no partial update.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;

import com.solvolia.jkm.data.BookClass1Data;

public class AdapterLayoutBookClass1BindingImpl extends AdapterLayoutBookClass1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means mapBindings resolves all four slots from binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView typeNameText;

    public AdapterLayoutBookClass1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: frame, card, logo and caption, in the order the second constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setBookClass1Data(@Nullable BookClass1Data BookClass1Data) {
        this.mBookClass1Data = BookClass1Data;
        synchronized(this) {
            // Bit 0x1 alone redraws everything, since every check in executeBindings uses mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Seven is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AdapterLayoutBookClass1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once mapBindings has matched it to its slot.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[3];
        this.typeNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass draws the card even if
        // no data is ever set, using the defaults below.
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
                // Assignment rather than OR loses nothing, because the 0x3 mask treats bits 0x1
                // and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of another type fails the cast with ClassCastException; null is accepted and
        // draws the card with the defaults.
        if (7 == variableId) {
            setBookClass1Data((com.solvolia.jkm.data.BookClass1Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for null data or a null class1Type: not selected (alpha 1.0), logo resource 0,
        // null caption and colour 0.
        boolean bookClass1DataIsSelected = false;
        int bookClass1DataClass1TypeLogoRes = 0;
        float bookClass1DataIsSelectedAlphaAfterArgument = 0;
        com.solvolia.jkm.data.Class1Type bookClass1DataClass1Type = null;
        com.solvolia.jkm.data.BookClass1Data bookClass1Data = mBookClass1Data;
        java.lang.String bookClass1DataClass1TypeTypeName = null;
        int bookClass1DataClass1TypeBackgroundColor = 0;

        // Values are recomputed only when the data changed or a full rebind is due; with no bits
        // set, the method does nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                if (bookClass1Data != null) {
                    // read bookClass1Data.isSelected
                    bookClass1DataIsSelected = bookClass1Data.isSelected;
                    // read bookClass1Data.class1Type
                    bookClass1DataClass1Type = bookClass1Data.class1Type;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookClass1DataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bookClass1DataIsSelected ? 0.15f : 1.0f
                bookClass1DataIsSelectedAlphaAfterArgument = ((bookClass1DataIsSelected) ? (0.15f) : (1.0f));


                // A null class1Type keeps the caption, colour and logo at their defaults, while
                // alpha still follows isSelected.
                if (bookClass1DataClass1Type != null) {
                    // read bookClass1Data.class1Type.typeName
                    bookClass1DataClass1TypeTypeName = bookClass1DataClass1Type.getTypeName();
                    // read bookClass1Data.class1Type.backgroundColor
                    bookClass1DataClass1TypeBackgroundColor = bookClass1DataClass1Type.getBackgroundColor();
                    // read bookClass1Data.class1Type.logoRes
                    bookClass1DataClass1TypeLogoRes = bookClass1DataClass1Type.getLogoRes();
                }
        }
        // Example: selected data gives alpha 0.15, a faint card, and unselected data gives 1.0.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // View.setAlpha exists from API level 11, so on older platforms the card keeps its
                // current alpha.
                this.cardView.setAlpha(bookClass1DataIsSelectedAlphaAfterArgument);
            }
            this.cardView.setCardBackgroundColor(bookClass1DataClass1TypeBackgroundColor);

            // Only the resource-id argument is supplied, and it is 0 when class1Type is null.
            ViewBindingAdapters.loadImage(this.logoImage, null, bookClass1DataClass1TypeLogoRes, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, bookClass1DataClass1TypeTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookClass1Data
        flag 1 (0x2L): null
        flag 2 (0x4L): bookClass1Data.isSelected ? 0.15f : 1.0f
        flag 3 (0x8L): bookClass1Data.isSelected ? 0.15f : 1.0f
    flag mapping end*/
}
