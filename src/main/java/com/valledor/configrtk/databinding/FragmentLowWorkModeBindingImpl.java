/*
 * Wires the work-mode fragment's three included sections into this binding so they refresh
 * together. The constructor maps views into seven slots, wraps slot 2 as a LayoutLineBinding and
 * registers the measurement and both benchmark children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all three
 * children. Each child is also a tracked local field, so a whole-child change sets that child's
 * own dirty bit. setDeviceInfo only stores the bean.
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class FragmentLowWorkModeBindingImpl extends FragmentLowWorkModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots span indices 0 through 6; the includes under slot 1, the ConstraintLayout,
        // fill slots 3, 4 and 5 in the order listed, so slot 3 is the measurement section and
        // slots 4 and 5 are benchmark sections.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_work_mode_measurement_null", "layout_work_mode_benchmark_null", "layout_work_mode_benchmark_null"},
            new int[] {3, 4, 5},
            new int[] {com.valledor.configrtk.R.layout.layout_work_mode_measurement_null,
                com.valledor.configrtk.R.layout.layout_work_mode_benchmark_null,
                com.valledor.configrtk.R.layout.layout_work_mode_benchmark_null});
        sViewsWithIds = new SparseIntArray();
        // layout_line and tv_change are found by id, in slots 2 and 6.
        sViewsWithIds.put(R.id.layout_line, 2);
        sViewsWithIds.put(R.id.tv_change, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentLowWorkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLowWorkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tracked local fields match the ids 0, 1 and 2 handled in onFieldChange; slot 5
        // becomes the auto benchmark and slot 4 the diff benchmark.
        super(bindingComponent, root, 3
            , bindings[2] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[2]) : null
            , (com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) bindings[5]
            , (com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) bindings[4]
            , (com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registering each child as a contained binding routes its rebind requests through this
        // parent.
        setContainedBinding(this.layoutWorkModeBenchmarkAuto);
        setContainedBinding(this.layoutWorkModeBenchmarkDiff);
        setContainedBinding(this.layoutWorkModeMeasurement);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and invalidates the children before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; the children are invalidated one by one because
                // their flags live in their own bindings.
                mDirtyFlags = 0x10L;
        }
        layoutWorkModeMeasurement.invalidateAll();
        layoutWorkModeBenchmarkDiff.invalidateAll();
        layoutWorkModeBenchmarkAuto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each child in turn; any one child with
        // pending work is enough to return true.
        if (layoutWorkModeMeasurement.hasPendingBindings()) {
            return true;
        }
        if (layoutWorkModeBenchmarkDiff.hasPendingBindings()) {
            return true;
        }
        if (layoutWorkModeBenchmarkAuto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.deviceInfo returns false and stores nothing.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested here.
        this.mDeviceInfo = DeviceInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWorkModeMeasurement.setLifecycleOwner(lifecycleOwner);
        layoutWorkModeBenchmarkDiff.setLifecycleOwner(lifecycleOwner);
        layoutWorkModeBenchmarkAuto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the auto benchmark, 1 the measurement, 2 the diff benchmark; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWorkModeBenchmarkAuto((com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWorkModeMeasurement((com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBinding) object, fieldId);
            case 2 :
                return onChangeLayoutWorkModeBenchmarkDiff((com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWorkModeBenchmarkAuto(com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding LayoutWorkModeBenchmarkAuto, int fieldId) {
        // Only BR._all, a change to the whole child, sets bit 0x1 and returns true; a
        // single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWorkModeMeasurement(com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBinding LayoutWorkModeMeasurement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as for the auto child, with bit 0x2 for the measurement child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWorkModeBenchmarkDiff(com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding LayoutWorkModeBenchmarkDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule again, with bit 0x4 for the diff benchmark child.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, but no view here is set from them;
            // the pass only runs the children's bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs each child's pending bindings in order: measurement, then diff, then auto.
        executeBindingsOn(layoutWorkModeMeasurement);
        executeBindingsOn(layoutWorkModeBenchmarkDiff);
        executeBindingsOn(layoutWorkModeBenchmarkAuto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWorkModeBenchmarkAuto
        flag 1 (0x2L): layoutWorkModeMeasurement
        flag 2 (0x4L): layoutWorkModeBenchmarkDiff
        flag 3 (0x8L): deviceInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
