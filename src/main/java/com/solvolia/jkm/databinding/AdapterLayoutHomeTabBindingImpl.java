/*
 * Binds one MenuData tab to an icon and a label. The label gets the menu name and a color chosen
 * by the selected state, and the icon gets either the hover or the normal icon string, also chosen
 * by that state. setMenu and the observed-field callbacks set bits in mDirtyFlags. executeBindings
 * takes those bits, adds branch bits for the selected state, and refreshes only the views whose
 * masks match. Bit 0x20 means a full invalidation and is part of every mask.
 */
package com.solvolia.jkm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLayoutHomeTabBindingImpl extends AdapterLayoutHomeTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public AdapterLayoutHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into slots 0 to 2; no view is looked up by
        // id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterLayoutHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full rebind because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is accepted; any other id returns false without touching the binding.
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
        // Registers the menu as observed local field 0, so its field changes come back through
        // onFieldChange.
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
                return onChangeMenu((com.solvolia.jkm.data.MenuData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMenu(com.solvolia.jkm.data.MenuData Menu, int fieldId) {
        // fieldId 0 marks the whole menu (0x1) and 32 marks the selected state (0x2). 17 and 16
        // mark 0x4 and 0x8, which only the icon mask 0x2f includes, and 26 marks 0x10, which only
        // the name mask 0x31 includes. Example: a field-17 change gives 0x4, so the icon is
        // rebuilt while the text and its color are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during binding set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuSelected = false;
        com.solvolia.jkm.data.MenuData menu = mMenu;
        int textColor = 0;
        java.lang.String menuSelectedIcon_hoverMenuIcon = null;
        java.lang.String menuIcon_hover = null;
        java.lang.String menuIcon = null;
        java.lang.String menuName = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The selected state is read whenever the icon (0x2f) or the text color (0x23) needs
            // it; 0x23 is a subset of 0x2f, so this one test covers both.
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (menu != null) {
                        // read menu.selected
                        menuSelected = menu.isSelected();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(menuSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Records which icon branch is live, 0x200 for selected and 0x100 otherwise, so
                // that only the matching icon getter is called below.
                if((dirtyFlags & 0x2fL) != 0) {
                    if(menuSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // With a null menu, menuSelected stays false and the unselected color is applied.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read menu.selected ? 0xff1c7ff4 : 0xff999999
                    textColor = ((menuSelected) ? (0xff1c7ff4) : (0xff999999));
                }
            }

            // 0x31 covers a new menu, a name change or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                }
            }
        }
        // The branch bits are set only inside the 0x2f test, so the icon getters run only in a
        // pass that also rebuilds the icon.
        if ((dirtyFlags & 0x200L) != 0) {
                if (menu != null) {
                    // read menu.icon_hover
                    menuIcon_hover = menu.getIcon_hover();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (menu != null) {
                    // read menu.icon
                    menuIcon = menu.getIcon();
                }
        }
        // Takes the icon of the live branch, and the other icon was never read; a null menu gives
        // a null string to loadImage.
        if ((dirtyFlags & 0x2fL) != 0) {
                // read menu.selected ? menu.icon_hover : menu.icon
                menuSelectedIcon_hoverMenuIcon = (menuSelected) ? (menuIcon_hover) : (menuIcon);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            app.http.ViewBindingAdapters.loadImage(this.mboundView1, menuSelectedIcon_hoverMenuIcon, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuName);
        }
        // Example: a selected change (0x2) refreshes the icon and the color, but 0x2&0x31 is 0, so
        // the name is not set again.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.selected
        flag 2 (0x4L), flag 3 (0x8L): menu icons
        flag 4 (0x10L): menu.name
        flag 5 (0x20L): all bindings invalidated
        flag 6 (0x40L), flag 7 (0x80L): text color branch of menu.selected
        flag 8 (0x100L), flag 9 (0x200L): icon branch of menu.selected
    flag mapping end*/
}
