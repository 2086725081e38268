/*
 * Holds a drawer layout, toolbar, view pager, recycler list, fragment container and one image
 * view, and refreshes two of them from three bound variables. Each setter stores its value, ORs
 * its bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes the bits out and updates only the views whose mask matches. The public constructor
 * resolves the views with mapBindings, and the second one casts them and invalidates everything,
 * so the first pass binds every view.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.http.ViewBindingAdapters;
import app.ui.click.ClickListener;

import com.yiwan.qxb.R;

/**
 * Binds the main screen and routes clicks on mboundView1 through ClickListener to the handler;
 * dirty bits are handler 0x1, hideTabs 0x2, showFuwu 0x4, full rebind 0x8.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place the views with these ids at slots 3, 4 and 5 of the bindings
        // array; slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewPage2, 4);
        sViewsWithIds.put(R.id.navigationView, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Built once in the constructor and attached to mboundView1 only on a full rebind, so the
     * listener instance never changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5, in the order the second constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags of the tag-resolved slots once mapBindings has read them; the
        // id-mapped views at slots 3 to 5 are not touched.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit, so the first executeBindings
        // updates every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because setters OR their bits in under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any single-variable bits are dropped, because bit 0x8
                // already passes all three masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 15 and 34 match the ids the setters pass to notifyPropertyChanged; for 15 and 34
        // the value must be a non-null Boolean, since the cast unboxes it.
        if (5 == variableId) {
            setHandler((com.solvolia.jkm.activity.MainActivity.MainClickProxy) variable);
        }
        else if (15 == variableId) {
            setHideTabs((boolean) variable);
        }
        else if (34 == variableId) {
            setShowFuwu((boolean) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solvolia.jkm.activity.MainActivity.MainClickProxy Handler) {
        // No mask in executeBindings tests bit 0x1, so a new handler changes no view; onItemClick
        // reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHideTabs(boolean HideTabs) {
        this.mHideTabs = HideTabs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowFuwu(boolean ShowFuwu) {
        this.mShowFuwu = ShowFuwu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super constructor is given zero local fields and no observed
        // field exists.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideTabs = mHideTabs;
        boolean showFuwu = mShowFuwu;
        // Mask 0xa is hideTabs or full rebind; the tab list is hidden when hideTabs is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after setHideTabs(true) alone the bits are 0x2, so 0x2 & 0xa is nonzero and
            // the recycler list gets false; the 0x8 and 0xc checks fail, so mboundView1 is left
            // alone.
            ViewBindingAdapters.applyGoneAnimation(this.recyclerView, !hideTabs, 0, 0, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind; later variable changes never
            // reattach it.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Mask 0xc is showFuwu or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // showFuwu is passed unchanged, unlike hideTabs above, which is negated.
            ViewBindingAdapters.applyGoneAnimation(this.mboundView1, showFuwu, 0, 0, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler is copied once, so the null check and the call see the same object even if
        // setHandler runs meanwhile; sourceId and the view are ignored, and with no handler set a
        // click does nothing.
        com.solvolia.jkm.activity.MainActivity.MainClickProxy handler = mHandler;
        // handler  != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onServiceClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): hideTabs
        flag 2 (0x4L): showFuwu
        flag 3 (0x8L): null
    flag mapping end*/
}
