/*
 * Binds the amount and remark inputs both ways. A setter stores the text, sets its dirty bit and
 * schedules a rebind that writes the text into the input, while a text watcher on each input sends
 * every edit back through the same setter. The watchers are installed only on a pass that includes
 * the invalidateAll bit, and the constructor's call guarantees that bit for the first pass. The
 * type grid and the root hold no bound value.
 */
package com.solvolia.jkm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolia.jkm.activity.AddMyRecordsActivity;
import com.yiwan.qxb.R;

/**
 * Two-way binds the amount and remark inputs; the type grid is looked up by id.
 */
public class ActivityLayoutAddMyRecordsBindingImpl extends ActivityLayoutAddMyRecordsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid has no binding tag, so its id is registered to put it at index 3, which the
        // constructor passes on as class2RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText mboundView2;
    // Inverse Binding Event Handlers
    public InverseBindingListener numberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the watcher installed on numberEditText, so it fires for each text change of
        // that input, whether typed or set.
        @Override
        public void onChange() {
            // Writes the edited amount back into amountText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(numberEditText);
            setAmountText(callbackArg_0);
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited remark back into remarkText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            setRemarkText(callbackArg_0);
        }
    };

    public ActivityLayoutAddMyRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: root, amount input, remark input and grid, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLayoutAddMyRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.numberEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks tested by executeBindings, so the first pass sets both
                // texts and installs both watchers.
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
        if (5 == variableId) {
            setViewModel((AddMyRecordsActivity.OnClickProxy) variable);
        }
        else if (25 == variableId) {
            setAmountText((String) variable);
        }
        else if (31 == variableId) {
            setRemarkText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddMyRecordsActivity.OnClickProxy ViewModel) {
        // Stored only. No view reads the view model, so no flag or rebind follows.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRemarkText(@Nullable String RemarkText) {
        this.mRemarkText = RemarkText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
            // Taking and clearing the flags under the lock lets a setter called during this pass,
            // such as from a watcher, mark its bit for the next pass.
            mDirtyFlags = 0;
        }
        String amountText = mAmountText;
        String remarkText = mRemarkText;
        // setText skips text equal to what the view already shows, so the watcher's own writes
        // do not move the cursor.
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is amountText's 0x2 plus 0x8. After setAmountText alone the flags are 0x2,
            // so the amount is written but the remark, tested with 0xc, is not.
            TextViewBindingAdapter.setText(this.numberEditText, amountText);
        }
        // Watchers are installed only on a pass that carries 0x8, so later passes caused by typing
        // leave the installed watchers in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.numberEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numberEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Mask 0xc is remarkText's 0x4 plus 0x8, so the remark is written on the first pass and
        // after each setRemarkText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, remarkText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): amountText
        flag 2 (0x4L): remarkText
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
