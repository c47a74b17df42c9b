/*
 * Wires the MQTT configuration layout to five included item_input rows. The include table puts all
 * five under the root ConstraintLayout in slots 1 to 5, and the private constructor routes those
 * slots to named fields. Each child is a contained binding and an observed local field with its
 * own dirty bit, while bit 0x20 marks a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings reach every child, so the rows refresh with the parent;
 * the layout declares no variables.
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class LayoutConfigMqttBindingImpl extends LayoutConfigMqttBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root plus five includes, all from R.layout.item_input, placed under slot
        // 0 and bound by mapBindings into slots 1 to 5 in tag order.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_input", "item_input", "item_input", "item_input", "item_input"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input,
                R.layout.item_input});
        sViewsWithIds = null;
    }

    public LayoutConfigMqttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConfigMqttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields. Slot mapping traced from the casts: 0 goes to clMqtt, 1 to
        // itemIp, 2 to itemPort, 3 to itemUserName, 4 to itemUserPwd and 5 to itemTopic.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[1]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[2]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[5]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[3]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[4]
            );
        // Clears the root's lookup tag before setRootTag records this binding on the root view.
        this.clMqtt.setTag(null);
        // Each child's rebind requests are sent through this parent, so one scheduled pass updates
        // all the rows.
        setContainedBinding(this.itemIp);
        setContainedBinding(this.itemPort);
        setContainedBinding(this.itemTopic);
        setContainedBinding(this.itemUserName);
        setContainedBinding(this.itemUserPwd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) marks a full refresh; the children are invalidated one by one,
                // and requestRebind comes last.
                mDirtyFlags = 0x20L;
        }
        itemIp.invalidateAll();
        itemPort.invalidateAll();
        itemUserName.invalidateAll();
        itemUserPwd.invalidateAll();
        itemTopic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as the parent mask or any one child has work, checking ip, port,
        // user name, password and then topic.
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
        if (itemTopic.hasPendingBindings()) {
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
        // Every row gets the same lifecycle owner, so observers inside the rows start and stop
        // with the screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemIp.setLifecycleOwner(lifecycleOwner);
        itemPort.setLifecycleOwner(lifecycleOwner);
        itemUserName.setLifecycleOwner(lifecycleOwner);
        itemUserPwd.setLifecycleOwner(lifecycleOwner);
        itemTopic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow field or slot order: 0 is topic, 1 is ip, 2 is password, 3
        // is port and 4 is user name. Each id maps to the bit with the same position in the flag
        // mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopic((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 1 :
                return onChangeItemIp((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 2 :
                return onChangeItemUserPwd((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 3 :
                return onChangeItemPort((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 4 :
                return onChangeItemUserName((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopic(ItemInputBinding ItemTopic, int fieldId) {
        // Only BR._all marks the row dirty; for example, a topic report ORs 0x1 into the mask, and
        // a later password report gives 0x1 | 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIp(ItemInputBinding ItemIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to itemIp, local field 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserPwd(ItemInputBinding ItemUserPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to itemUserPwd, local field 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPort(ItemInputBinding ItemPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to itemPort, local field 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(ItemInputBinding ItemUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 belongs to itemUserName, local field 4.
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
            // Snapshot and clear under the lock; no view of this layout reads the flags, but
            // clearing them makes hasPendingBindings false for the parent.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the same order used by invalidateAll, and each one executes only its
        // own pending bindings.
        executeBindingsOn(itemIp);
        executeBindingsOn(itemPort);
        executeBindingsOn(itemUserName);
        executeBindingsOn(itemUserPwd);
        executeBindingsOn(itemTopic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTopic
        flag 1 (0x2L): itemIp
        flag 2 (0x4L): itemUserPwd
        flag 3 (0x8L): itemPort
        flag 4 (0x10L): itemUserName
        flag 5 (0x20L): null
    flag mapping end*/
}
