/*
 * Binds one RecordStaticData.Bean to a summary row. The row shows a colored frame with the logo of
 * the bean's first class, the second class name, the bean's share as a whole percent, and its
 * total prefixed with ￥. The bean is not observed, so field changes show only after setBean is
 * called again or the binding is invalidated. executeBindings recomputes every display value
 * whenever bit 0x1 or 0x2 is set and then sets all five views in one block.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutMyBookStaticBindingImpl extends AdapterLayoutMyBookStaticBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public AdapterLayoutMyBookStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutMyBookStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slot; this matches setBean skipping
        // updateRegistration and onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers the full recomputation in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBean((com.solvolia.jkm.data.RecordStaticData.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solvolia.jkm.data.RecordStaticData.Bean Bean) {
        // Stores the bean without observing it, so later changes to the same bean need another
        // setBean call before they appear.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every callback returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float beanPercent = 0;
        java.lang.String percent = null;
        com.solvolia.jkm.data.Class2Type type2 = null;
        float beanTotal = 0;
        int typeLogoRes = 0;
        com.solvolia.jkm.data.RecordStaticData.Bean bean = mBean;
        java.lang.String totalString = null;
        int typeBackgroundColor = 0;
        float beanPercentFloat100f = 0;
        int beanClass2 = 0;
        int beanPercentInt = 0;
        int beanClass1 = 0;
        java.lang.String typeTypeName = null;
        com.solvolia.jkm.data.Class1Type type = null;

        // Both bits lead to the same full recomputation. Example: percent 0.256 gives 25.6f, the
        // cast gives 25 and the text is "25%"; the cast truncates, so 0.999 shows "99%".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all numbers stay 0, so the row shows "0%", ￥ plus the formatted
                // zero, and whatever the type lookups return for class 0.
                if (bean != null) {
                    // read bean.percent
                    beanPercent = bean.percent;
                    // read bean.total
                    beanTotal = bean.total;
                    // read bean.class2
                    beanClass2 = bean.class2;
                    // read bean.class1
                    beanClass1 = bean.class1;
                }


                // read bean.percent * 100.0f
                beanPercentFloat100f = (beanPercent) * (100.0f);
                // read DataHelper.formatFloat(bean.total)
                totalString = app.image.DataHelper.formatFloat(beanTotal);
                // read DataHelper.getType2(bean.class2)
                type2 = app.image.DataHelper.getType2(beanClass2);
                // read DataHelper.getType1(bean.class1)
                type = app.image.DataHelper.getType1(beanClass1);


                // read (int) (bean.percent * 100.0f)
                beanPercentInt = ((int)(beanPercentFloat100f));
                // read ("￥") + (totalString)
                totalString = ("￥") + (totalString);


                // When a type lookup returns null, the name stays null and the logo and background
                // stay 0.
                if (type2 != null) {
                    // read type2.getTypeName()
                    typeTypeName = type2.getTypeName();
                }
                if (type != null) {
                    // read type.logoRes
                    typeLogoRes = type.getLogoRes();
                    // read type.backgroundColor
                    typeBackgroundColor = type.getBackgroundColor();
                }


                // read (int) (bean.percent * 100.0f) + "%"
                percent = beanPercentInt + "%";
        }
        // The logo is passed as the resource argument of loadImage with a null image string.
        if ((dirtyFlags & 0x3L) != 0) {

            app.http.ViewBindingAdapters.applyBackground(this.mboundView1, typeBackgroundColor, 100.0f, false, null, null, null);
            app.http.ViewBindingAdapters.loadImage(this.mboundView2, null, typeLogoRes, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, percent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): all bindings invalidated
    flag mapping end*/
}
