/*
 * Concrete binding for view_mqtt, which nests the layout_config_mqtt binding as mqttView.
 * sIncludes tells mapBindings that the include inside slot 0 becomes slot 1, and iv_fold_or_open
 * takes slot 2. The constructor declares one observable local field, makes mqttView a contained
 * binding and invalidates. mDirtyFlags, guarded by this, uses 0x1 for a change in mqttView and 0x2
 * for a full invalidation. Invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to mqttView, so the pair behave as one unit.
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class ViewMqttBindingImpl extends ViewMqttBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3, the same as the bindings array. setIncludes(0, ...) describes the includes
        // found under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_config_mqtt"},
            new int[] {1},
            new int[] {R.layout.layout_config_mqtt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fold_or_open, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMqttBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMqttBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; field 0 is mqttView, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.valledor.configrtk.databinding.LayoutConfigMqttBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links mqttView to this binding, so its pass is driven by executeBindingsOn below.
        setContainedBinding(this.mqttView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the whole-binding bit; the child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        mqttView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so the result is true even when this binding's own
        // flags are 0.
        if (mqttView.hasPendingBindings()) {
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
        // Passes the same owner down so the included binding observes with the same lifecycle.
        mqttView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMqttView((com.valledor.configrtk.databinding.LayoutConfigMqttBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMqttView(com.valledor.configrtk.databinding.LayoutConfigMqttBinding MqttView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false. For
        // example, flags at 0x2 after invalidateAll become 0x3 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever the flags just read were.
        executeBindingsOn(mqttView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mqttView
        flag 1 (0x2L): null
    flag mapping end*/
}
