/*
 * Wires the 808 configuration layout to its two included item_input rows. A static include table
 * tells mapBindings to bind the children into slots 1 and 2, with the root ConstraintLayout in
 * slot 0. The children are registered as contained bindings and observed as local fields 0 and 1,
 * so a whole-child change sets that child's dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to both children, so the parent and both rows
 * refresh together; the layout has no variables of its own.
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class LayoutConfig808BindingImpl extends LayoutConfig808Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three slots; setIncludes(0, ...) places both includes under the view in slot
        // 0, maps the tags "item_input" to slots 1 and 2, and inflates both from
        // R.layout.item_input.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_input", "item_input"},
            new int[] {1, 2},
            new int[] {R.layout.item_input,
                R.layout.item_input});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConfig808BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutConfig808BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two child bindings, and matches the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[1]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[2]
            );
        // Links each child to this binding, so a child's rebind request goes through this parent
        // instead of being scheduled alone.
        setContainedBinding(this.itemIp);
        setContainedBinding(this.itemPort);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-everything bit; each child is invalidated on its own, and
                // requestRebind comes last so one pass covers all three.
                mDirtyFlags = 0x4L;
        }
        itemIp.invalidateAll();
        itemPort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own mask or either child's bindings still need a
        // pass, so callers can wait on this binding alone.
        if (itemIp.hasPendingBindings()) {
            return true;
        }
        if (itemPort.hasPendingBindings()) {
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
        // Passes the owner to both children so that LiveData inside the rows follows the same
        // lifecycle.
        itemIp.setLifecycleOwner(lifecycleOwner);
        itemPort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemIp and 1 is itemPort, the same order as bits 0x1 and 0x2 in the
        // flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIp((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 1 :
                return onChangeItemPort((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIp(ItemInputBinding ItemIp, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; for example, an itemIp
        // report ORs 0x1 into the mask and returns true to request a rebind, while a
        // specific-field id returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared, although no view of this layout depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run after the parent, in the order ip then port, each executing only its
        // own pending bindings.
        executeBindingsOn(itemIp);
        executeBindingsOn(itemPort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemIp
        flag 1 (0x2L): itemPort
        flag 2 (0x4L): null
    flag mapping end*/
}
