/*
 * Binds a MenuData onto a row made of a LinearLayout, an icon ImageView and a name TextView. The
 * icon goes through loadImage and the name into the text view. setMenu and property changes on the
 * registered menu set dirty bits, and executeBindings clears them and updates only the matching
 * views. Bit 0x8 comes only from invalidateAll, which the constructor calls, so the first pass
 * fills both views.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutUserMenuBindingImpl extends AdapterLayoutUserMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameView;

    public AdapterLayoutUserMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into an array; index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutUserMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for observing the menu.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 7 is handled; other ids return false, and a value of another type throws
        // ClassCastException.
        if (7 == variableId) {
            setMenu((com.solvolia.jkm.data.MenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.solvolia.jkm.data.MenuData Menu) {
        // Slot 0 registration makes property changes on this menu reach onFieldChange; the
        // previous menu stops being observed.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMenuChange((com.solvolia.jkm.data.MenuData) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole menu, 16 the icon and 26 the name; any other id returns false and
     * causes no rebind.
     */
    public final boolean onMenuChange(com.solvolia.jkm.data.MenuData Menu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.solvolia.jkm.data.MenuData menu = mMenu;
        java.lang.String menuIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The name mask 0xd is the menu, name and initial bits, and the icon mask 0xb is the
            // menu, icon and initial bits. Example: an icon change gives 0x2, which passes 0xb but
            // not 0xd, so only the image reloads.
            if ((dirtyFlags & 0xdL) != 0) {
                    // A null menu leaves both strings null, and null is then passed to the views.
                    if (menu != null) {
                        // read menu.name
                        menuName = menu.getName();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (menu != null) {
                        // read menu.icon
                        menuIcon = menu.getIcon();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.iconView, menuIcon, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.icon
        flag 2 (0x4L): menu.name
        flag 3 (0x8L): null
        flag mapping end*/
}
