/*
 * Concrete binding for fragment_diff_type that locates its views but has no bound expressions or
 * variables. The constructor runs mapBindings over 16 slots, passes the fourteen mapped views up
 * to FragmentDiffTypeBinding, binds the line layout in slot 1 directly, and calls invalidateAll.
 * The dirty-flag cycle still runs: invalidateAll sets one bit and executeBindings clears it, but
 * no view is written during a pass.
 */
package com.valledor.configrtk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentDiffTypeBindingImpl extends FragmentDiffTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No IncludedLayouts table is given, so mapBindings fills no slot with a nested binding.
        // Slot 1 is turned into a LayoutLineBinding by hand in the constructor.
        sIncludes = null;
        // Maps view ids to slots 2 to 15. Slot 0 is the root LinearLayout and slot 1 is the line
        // layout view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_connect_mode, 2);
        sViewsWithIds.put(R.id.tv_connect_mode, 3);
        sViewsWithIds.put(R.id.ll_wifi_mode, 4);
        sViewsWithIds.put(R.id.tv_wifi_mode, 5);
        sViewsWithIds.put(R.id.ll_lora, 6);
        sViewsWithIds.put(R.id.ll_lora_channel, 7);
        sViewsWithIds.put(R.id.tv_lora_channel, 8);
        sViewsWithIds.put(R.id.ll_lora_sn, 9);
        sViewsWithIds.put(R.id.tv_lora_sn, 10);
        sViewsWithIds.put(R.id.ll_diff_server, 11);
        sViewsWithIds.put(R.id.tv_diff_server, 12);
        sViewsWithIds.put(R.id.ntrip_view, 13);
        sViewsWithIds.put(R.id.mqtt_view, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }
    // views
    @Nullable
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentDiffTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root, the line view and the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDiffTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valledor.configrtk.view.MqttView) bindings[14]
            , (com.valledor.configrtk.view.NtrIpView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // When mapBindings finds no view for slot 1, this field stays null, which is why it is
        // marked Nullable.
        this.mboundView0 = (bindings[1] != null) ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Attaches this binding to the root, so a later lookup or bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so invalidating means setting it. hasPendingBindings
                // then reports true until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // There are no variable fields, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock as in any pass, but nothing is applied
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
