/*
 * Shows one BookClass2Data as a card whose alpha follows isSelected, whose background comes from
 * class1Type and whose caption comes from class2Type. The setter marks bit 0x1 and invalidateAll
 * marks 0x2, and executeBindings redraws all three values when either bit is set. All three views
 * come from binding tags, because no ids are mapped.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvolia.jkm.data.BookClass2Data;

public class AdapterLayoutBookClass2BindingImpl extends AdapterLayoutBookClass2Binding {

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
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView typeNameText;

    public AdapterLayoutBookClass2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: frame, card and caption, in the order the second constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void setBookClass2Data(@Nullable BookClass2Data BookClass2Data) {
        this.mBookClass2Data = BookClass2Data;
        synchronized(this) {
            // Bit 0x1 alone redraws everything, since every check in executeBindings uses mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AdapterLayoutBookClass2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.typeNameText = (android.widget.TextView) bindings[2];
        this.typeNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass draws the card even when
        // no data is set.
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
        // Seven is the id the setter passes to notifyPropertyChanged; an object of another type
        // fails the cast.
        if (7 == variableId) {
            setBookClass2Data((com.solvolia.jkm.data.BookClass2Data) variable);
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
        boolean bookClass2DataIsSelected = false;
        // In this method bookClass1Data holds the data's class1Type, bookClass2Data holds its
        // class2Type, and the data itself is bookClass2Data1.
        com.solvolia.jkm.data.Class1Type bookClass1Data = null;
        int bookClass1DataBackgroundColor = 0;
        float bookClass2DataIsSelectedAlphaAfterArgument = 0;
        com.solvolia.jkm.data.Class2Type bookClass2Data = null;
        com.solvolia.jkm.data.BookClass2Data bookClass2Data1 = mBookClass2Data;
        java.lang.String bookClass2DataClass2TypeTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Null data leaves isSelected false, so the card shows at alpha 0.25 with colour 0
                // and a null caption.
                if (bookClass2Data1 != null) {
                    // read bookClass2Data.isSelected
                    bookClass2DataIsSelected = bookClass2Data1.isSelected;
                    // read bookClass2Data.class1Type
                    bookClass1Data = bookClass2Data1.class1Type;
                    // read bookClass2Data.class2Type
                    bookClass2Data = bookClass2Data1.class2Type;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookClass2DataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bookClass2DataIsSelected ? 1.0f : 0.25f
                bookClass2DataIsSelectedAlphaAfterArgument = ((bookClass2DataIsSelected) ? (1.0f) : (0.25f));


                // The two types are checked separately: a null class1Type keeps colour 0, while a
                // present class2Type still sets the caption.
                if (bookClass1Data != null) {
                    // read bookClass1Data.backgroundColor
                    bookClass1DataBackgroundColor = bookClass1Data.getBackgroundColor();
                }
                if (bookClass2Data != null) {
                    // read bookClass2Data.typeName
                    bookClass2DataClass2TypeTypeName = bookClass2Data.getTypeName();
                }
        }
        // Example: selected data gives alpha 1.0 and unselected data gives 0.25, the reverse of
        // the class-1 card, which fades the selected one.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // View.setAlpha exists from API level 11, so on older platforms the card keeps its
                // current alpha.
                this.cardView.setAlpha(bookClass2DataIsSelectedAlphaAfterArgument);
            }
            this.cardView.setCardBackgroundColor(bookClass1DataBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, bookClass2DataClass2TypeTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookClass2Data
        flag 1 (0x2L): null
        flag 2 (0x4L): bookClass2Data.isSelected ? 1.0f : 0.25f
        flag 3 (0x8L): bookClass2Data.isSelected ? 1.0f : 0.25f
    flag mapping end*/
}
