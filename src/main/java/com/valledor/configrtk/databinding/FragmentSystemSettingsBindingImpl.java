/*
 * Binds the system settings layout and keeps the TF-card switch in step with a
 * CubeSystemSettingEntity variable. mapBindings fills seven slots, the root and six mapped views.
 * setSystem or setVariable store the entity and mark it dirty. executeBindings then reads
 * tfCardIsEnable and sets the switch's checked state. Two flags take part: 0x1 means the entity
 * changed and 0x2 means a full rebind, and either one makes the switch update.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentSystemSettingsBindingImpl extends FragmentSystemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sw_open is slot 1 whether it carries the binding_1 tag or only its id.
        sViewsWithIds.put(R.id.sw_open, 1);
        sViewsWithIds.put(R.id.ll_tilt_measuring, 2);
        sViewsWithIds.put(R.id.ll_gnss_satellite_frequency, 3);
        sViewsWithIds.put(R.id.ll_gnss_data_format, 4);
        sViewsWithIds.put(R.id.ll_enabling_a_data_store, 5);
        sViewsWithIds.put(R.id.tv_data_store, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSystemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, sw_open had a tag marking it for binding, and it is cleared once mapping
        // is done.
        this.swOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; executeBindings' 0x3 mask includes it, so the
                // switch is refreshed even before any entity is set.
                mDirtyFlags = 0x2L;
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
        // Only the system id is accepted; any other id returns false and changes nothing.
        if (BR.system == variableId) {
            setSystem((com.valledor.configrtk.bean.CubeSystemSettingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystem(@Nullable com.valledor.configrtk.bean.CubeSystemSettingEntity System) {
        // Stored before the flag is set, so the bind that follows reads the new entity.
        this.mSystem = System;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the system property changed.
        notifyPropertyChanged(BR.system);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken under the lock; any flag set after this point triggers another
            // executeBindings.
            mDirtyFlags = 0;
        }
        boolean systemTfCardIsEnable = false;
        com.valledor.configrtk.bean.CubeSystemSettingEntity system = mSystem;

        // 0x3 covers both flags, so either setSystem (0x1) or invalidateAll (0x2) leads to the
        // read below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the value false, so the switch ends up unchecked.
                if (system != null) {
                    // read system.tfCardIsEnable
                    systemTfCardIsEnable = system.isTfCardIsEnable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swOpen, systemTfCardIsEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): system
        flag 1 (0x2L): null
    flag mapping end*/
}
