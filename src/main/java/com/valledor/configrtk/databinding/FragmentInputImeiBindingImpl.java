/*
 * Connects fragment_input_imei's inflated views to FragmentInputImeiBinding and keeps the included
 * item_input binding in step with it. setVariable stores nothing, so the only dirty bits are 0x1,
 * set when the included input reports a change, and 0x2, set by invalidateAll. executeBindings
 * clears those bits and hands the remaining work to the included binding. The line view is wrapped
 * with LayoutLineBinding.bind only when it is present.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;

public class FragmentInputImeiBindingImpl extends FragmentInputImeiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root in slot 0 includes item_input into slot 2, and the id table maps
        // the other views to slots 1 and 3 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_input"}, new int[]{2}, new int[]{R.layout.item_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line, 1);
        sViewsWithIds.put(R.id.ll_history, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.rv_history_list, 5);
        sViewsWithIds.put(R.id.tv_connect, 6);
    }

    private final ConstraintLayout rootView;
    /**
     * Bit 0x1 marks a change in the included input and bit 0x2 a full invalidate. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputImeiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentInputImeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the line view only if it was found; an empty slot yields a null layoutLine
        // instead of a bind on null.
        super(bindingComponent, root, 1, (ItemInputBinding) bindings[2],
                (bindings[1] != null) ? LayoutLineBinding.bind((View) bindings[1]) : null,
                (LinearLayout) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]
        );
        // Registers item_input as local field 0, which onFieldChange handles.
        setContainedBinding(this.itemInput);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the invalidate bit, because no view in this binding reads a variable.
            mDirtyFlags = 0x2L;
        }
        // The included input keeps its own flags, so it is invalidated separately.
        itemInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the included input still needs to bind.
        if (itemInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included input observes with the same lifecycle.
        this.itemInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemInput((ItemInputBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemInput(ItemInputBinding itemInputBinding, int fieldId) {
        // Only a whole-binding change of item_input marks bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are cleared even though no view here depends on them; the included binding
        // does all the remaining work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemInput);
    }
}
