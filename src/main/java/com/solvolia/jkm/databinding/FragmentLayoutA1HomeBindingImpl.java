/*
 * Binds four values onto the home layout: bookCount chooses between two sections, hasAds and
 * showProduct together drive the footer, and the toolbar gets a click listener and a fixed
 * background on a full pass. Each setter sets one dirty bit and requests a rebind; executeBindings
 * clears the bits and runs only the sections whose masks match. Taps on the toolbar go through
 * clickCallback to onItemClick, which calls the current handler's onAddBookClick. No observable
 * object is registered, so values change only through the setters.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.ClickListener;

import com.yiwan.qxb.R;

public class FragmentLayoutA1HomeBindingImpl extends FragmentLayoutA1HomeBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have ids but no expressions; mapBindings puts them at indexes 5 to 7 of
     * the bindings array, after the five tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bookRecyclerView, 5);
        sViewsWithIds.put(R.id.flag, 6);
        sViewsWithIds.put(R.id.productRecyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public FragmentLayoutA1HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLayoutA1HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no variable is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.toolbarLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Sets the flags to 0x10 in place of the all-ones start value, so the first pass runs
        // every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids: 5 handler, 27 showProduct, 22 bookCount, 13 hasAds. The boolean and int casts
        // throw on a null or mistyped value.
        if (5 == variableId) {
            setHandler((com.solvolia.jkm.fragment.A1_HomeFragment.AddBookClickHandler) variable);
        }
        else if (27 == variableId) {
            setShowProduct((boolean) variable);
        }
        else if (22 == variableId) {
            setBookCount((int) variable);
        }
        else if (13 == variableId) {
            setHasAds((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solvolia.jkm.fragment.A1_HomeFragment.AddBookClickHandler Handler) {
        // No section of executeBindings tests bit 0x1; the handler is read when the toolbar is
        // tapped, so a new handler applies from the next tap.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowProduct(boolean ShowProduct) {
        this.mShowProduct = ShowProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBookCount(int BookCount) {
        this.mBookCount = BookCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHasAds(boolean HasAds) {
        this.mHasAds = HasAds;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
        // The variables are read after the flags are cleared; a setter that runs meanwhile sets
        // its bit again and requests another pass.
        boolean showProduct = mShowProduct;
        int bookCount = mBookCount;
        boolean hasAds = mHasAds;
        boolean bookCountIsZero = false;
        boolean bookCountNotZero = false;

        // 0x14 is bookCount or initial; bookCountIsZero and bookCountNotZero are opposites, so only
        // one of the two sections is shown.
        if ((dirtyFlags & 0x14L) != 0) {
                // read bookCount == 0
                bookCountIsZero = (bookCount) == (0);
                // read bookCount != 0
                bookCountNotZero = (bookCount) != (0);
        }
        boolean hasAdsShowProduct = false;

        if ((dirtyFlags & 0x1aL) != 0) {
            // mark which branch of hasAds is taken
            if (hasAds) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: hasAds true and showProduct true give true; hasAds false gives false whatever
        // showProduct is.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read hasAds ? showProduct : false
                hasAdsShowProduct = ((hasAds) ? (showProduct) : (false));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: bookCount 0 passes true for linearLayout and false for constraintLayout,
            // and bookCount 3 passes the reverse.
            app.http.ViewBindingAdapters.applyGoneAnimation(this.linearLayout, bookCountIsZero, 0, 0, false);
            app.http.ViewBindingAdapters.applyGoneAnimation(this.constraintLayout, bookCountNotZero, 0, 0, false);
        }
        // 0x10 is set only by invalidateAll, so the listener and background are applied on full
        // passes only, never after a setter alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbarLayout.setOnClickListener(clickCallback);
            app.http.ViewBindingAdapters.applyBackground(this.toolbarLayout, 0xff1c7ff4, 100f, true, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.http.ViewBindingAdapters.applyGoneAnimation(this.footerLayout, hasAdsShowProduct, 0, 0, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.solvolia.jkm.fragment.A1_HomeFragment.AddBookClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one listener; with no handler
        // set, a tap does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAddBookClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): showProduct
        flag 2 (0x4L): bookCount
        flag 3 (0x8L): hasAds
        flag 4 (0x10L): null
        flag 5 (0x20L): hasAds ? showProduct : false, hasAds false
        flag 6 (0x40L): hasAds ? showProduct : false, hasAds true
        flag mapping end*/
}
