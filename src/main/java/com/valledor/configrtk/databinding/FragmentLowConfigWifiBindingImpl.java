/*
 * Connects the two included item_input bindings and the line layout to fragment_low_config_wifi,
 * and keeps them in step with this binding. The constructor maps 5 slots, registers both input
 * rows as observed children, and requests a first pass. Later, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to both rows. A change reported by a row sets
 * that row's bit (0x1 for password, 0x2 for name). The layout has no expressions of its own, so
 * each pass only runs the two child bindings.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentLowConfigWifiBindingImpl extends FragmentLowConfigWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 5 slots. Both item_input rows are included under the root at slot 0, and their
        // bindings are stored in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_input", "item_input"},
            new int[] {2, 3},
            new int[] {R.layout.item_input, R.layout.item_input});
        sViewsWithIds = new SparseIntArray();
        // layout_line in slot 1 and tv_save in slot 4 are found by id. Slot 1 is later wrapped by
        // LayoutLineBinding.bind, not treated as an include.
        sViewsWithIds.put(R.id.layout_line, 1);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLowConfigWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLowConfigWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches onFieldChange: id 0 is the password row and id 1 is the name row.
        // A missing slot 1 gives a null layoutLine instead of a failed bind.
        super(bindingComponent, root, 2
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[2]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[3]
            , bindings[1] !=null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            );
        // Registers both rows so their changes reach onFieldChange and they follow this binding's
        // rebinds.
        setContainedBinding(this.itemWifiName);
        setContainedBinding(this.itemWifiPwd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh marker. Each row is also invalidated, because its
                // flags are kept separately.
                mDirtyFlags = 0x4L;
        }
        itemWifiName.invalidateAll();
        itemWifiPwd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWifiName.hasPendingBindings()) {
            return true;
        }
        if (itemWifiPwd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemWifiName.setLifecycleOwner(lifecycleOwner);
        this.itemWifiPwd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 and 1 return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWifiPwd((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 1 :
                return onChangeItemWifiName((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWifiPwd(com.valledor.configrtk.databinding.ItemInputBinding ItemWifiPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWifiName(com.valledor.configrtk.databinding.ItemInputBinding ItemWifiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is cleared but not tested further, since no view here depends on it. Both
        // rows run on every pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemWifiName);
        executeBindingsOn(itemWifiPwd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemWifiPwd
        flag 1 (0x2L): itemWifiName
        flag 2 (0x4L): null
    flag mapping end*/
}
