/*
 * Binds the NTRIP configuration layout, which includes item_input five times and adds a version
 * row with a spinner. The constructor links each included ItemInputBinding to this one, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * five rows. A change reported by a row arrives through onFieldChange under local field IDs 0 to
 * 4, and each ID sets its own dirty bit. Bit 0x20 marks a full invalidation, and all bits are
 * guarded by the object lock.
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class LayoutConfigNtripBindingImpl extends LayoutConfigNtripBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, five included rows and two version views. setIncludes(0, ...)
        // places the five item_input layouts inside the view at slot 0 and puts their bindings in
        // slots 1 to 5.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_input", "item_input", "item_input", "item_input", "item_input"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ntrip_ver, 6);
        sViewsWithIds.put(R.id.sp_ntrip_ver, 7);
    }

    public LayoutConfigNtripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutConfigNtripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per included row, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[1]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[5]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[2]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[3]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            );
        // Clears the tag mapBindings used to find the root ConstraintLayout.
        this.clNtrIp.setTag(null);
        // Makes this binding the container of each row, so a rebind that a row requests is handed
        // up to this binding.
        setContainedBinding(this.itemIp);
        setContainedBinding(this.itemMount);
        setContainedBinding(this.itemPort);
        setContainedBinding(this.itemUserName);
        setContainedBinding(this.itemUserPwd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five row bits; the assignment drops any row bits set
                // before this call.
                mDirtyFlags = 0x20L;
        }
        // Each row is invalidated too, so the next pass rebinds all five rows as well as this
        // parent.
        itemIp.invalidateAll();
        itemPort.invalidateAll();
        itemUserName.invalidateAll();
        itemUserPwd.invalidateAll();
        itemMount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or any single row still has work; the rows are
        // checked in the same order invalidateAll uses.
        if (itemIp.hasPendingBindings()) {
            return true;
        }
        if (itemPort.hasPendingBindings()) {
            return true;
        }
        if (itemUserName.hasPendingBindings()) {
            return true;
        }
        if (itemUserPwd.hasPendingBindings()) {
            return true;
        }
        if (itemMount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every ID and stores the value nowhere.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any lifecycle-aware data they bind follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemIp.setLifecycleOwner(lifecycleOwner);
        itemPort.setLifecycleOwner(lifecycleOwner);
        itemUserName.setLifecycleOwner(lifecycleOwner);
        itemUserPwd.setLifecycleOwner(lifecycleOwner);
        itemMount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is a local field ID, and the bit it sets is 1 shifted left by that ID;
        // for example, case 3 (user password) sets 0x8. Unknown IDs return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIp((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 1 :
                return onChangeItemPort((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 2 :
                return onChangeItemUserName((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 3 :
                return onChangeItemUserPwd((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 4 :
                return onChangeItemMount((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIp(ItemInputBinding ItemIp, int fieldId) {
        // Only a whole-binding change (BR._all) counts, so flags of 0x20 become 0x21. Any other
        // fieldId returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPort(ItemInputBinding ItemPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(ItemInputBinding ItemUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserPwd(ItemInputBinding ItemUserPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMount(ItemInputBinding ItemMount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the rows run, so a change a row reports during its own
            // pass sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings now, inside this pass, in the same fixed order.
        executeBindingsOn(itemIp);
        executeBindingsOn(itemPort);
        executeBindingsOn(itemUserName);
        executeBindingsOn(itemUserPwd);
        executeBindingsOn(itemMount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemIp
        flag 1 (0x2L): itemPort
        flag 2 (0x4L): itemUserName
        flag 3 (0x8L): itemUserPwd
        flag 4 (0x10L): itemMount
        flag 5 (0x20L): null
    flag mapping end*/
}
