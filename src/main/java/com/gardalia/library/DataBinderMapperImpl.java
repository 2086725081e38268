/*
 * Resolves bindings for the one layout this library owns. A layout resource id is turned into a
 * local index through layoutIds, the view's tag is checked against the expected tag string, and a
 * FrameCustomLayoutMyDialogBindingImpl is built. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns a property id into a name through BrIdMap.
 * collectDependencies lists three other mappers for the data-binding runtime to consult as well.
 */
package com.gardalia.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardalia.library.databinding.FrameCustomLayoutMyDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this library's data binding layouts and BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index starting at 1; SparseIntArray.get returns 0 for a
     * missing key, which is why callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.frame_custom_layout_my_dialog, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new wendu.dsbridge.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for any id not in BrIdMap, because SparseArray.get yields null for a
        // missing key.
        return BrIdMap.idToName.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.frame_custom_layout_my_dialog gives 1 and enters the switch, while any
        // other layout id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error rather than a miss.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // Only this exact tag string is accepted, so a different tag on this layout
                    // throws instead of returning null.
                    if ("layout/frame_custom_layout_my_dialog_0".equals(tag)) {
                        return new FrameCustomLayoutMyDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_custom_layout_my_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded below, so an unknown tag yields 0, the same no-layout value as a
        // null tag.
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns early for a null or empty array, before view[0] is read, where that read would
        // throw.
        if (view == null  || view.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class LayoutIdMap {

        /**
         * Reverses the check in getDataBinder: the same tag string used there is the key here for
         * the layout resource id.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

        static {
            tagToLayoutId.put("layout/frame_custom_layout_my_dialog_0", R.layout.frame_custom_layout_my_dialog);
        }
    }

    public static class BrIdMap {

        /**
         * Ids 0 to 5 here follow this mapper's own numbering, not the BR constants, where for
         * example cancleText is 4.
         */
        public static final SparseArray<String> idToName = new SparseArray<String>(6);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "cancleText");
            idToName.put(2, "desc");
            idToName.put(3, "showCancleButton");
            idToName.put(4, "submitText");
            idToName.put(5, "title");
        }
    }
}
