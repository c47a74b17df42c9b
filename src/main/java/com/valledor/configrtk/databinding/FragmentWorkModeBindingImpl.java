/*
 * Implements the work-mode screen binding: it records pending work in a bit mask and turns a
 * DeviceInfoBean into visibility for five included layouts. The static tables tell mapBindings
 * where each included layout and each id-bearing view lands in the bindings array, and the
 * constructor turns those slots into typed fields. Setters and child-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, recomputes
 * visibilities only when the variable bit or the full-refresh bit is present, and then lets each
 * included binding run its own pending work. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.valledor.configrtk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class FragmentWorkModeBindingImpl extends FragmentWorkModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: index 0 is the root ConstraintLayout, 1 and 7 are the id-bearing
        // views below, and 2 through 6 are the included layouts. setIncludes(0, ...) places the
        // five includes under the root, matching names, slot indexes and layout ids by position;
        // for example, layout_work_mode_benchmark_auto goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_work_mode_measurement_null", "layout_work_mode_benchmark_null", "layout_work_mode_measurement", "layout_work_mode_benchmark_auto", "layout_work_mode_benchmark_diff"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_work_mode_measurement_null,
                R.layout.layout_work_mode_benchmark_null,
                R.layout.layout_work_mode_measurement,
                R.layout.layout_work_mode_benchmark_auto,
                R.layout.layout_work_mode_benchmark_diff});
        // These views are found by resource id rather than by binding tag: layout_line goes to
        // slot 1 and tv_change to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line, 1);
        sViewsWithIds.put(R.id.tv_change, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits used here: 0x1 through 0x10 stand for the five included bindings, 0x20 for deviceInfo
     * and 0x40 for a full refresh. The initial -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the eight-slot array described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields watched through onFieldChange, one per included
        // binding, with ids 0 to 4. Slot 1 holds a plain view, so it is wrapped with
        // LayoutLineBinding.bind only when present; the other slots already hold bindings or views
        // and are only cast.
        super(bindingComponent, root, 5
            , (com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkAutoBinding) bindings[5]
            , (com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkDiffBinding) bindings[6]
            , (bindings[1] != null) ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[1]) : null
            , (com.valledor.configrtk.databinding.LayoutWorkModeMeasurementBinding) bindings[4]
            , (com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) bindings[3]
            , (com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Marks each included binding as contained by this one, so their rebinds are driven from
        // this binding's pass.
        setContainedBinding(this.layoutBenchmarkAuto);
        setContainedBinding(this.layoutBenchmarkDiff);
        setContainedBinding(this.layoutMeasurement);
        setContainedBinding(this.layoutWorkModeBenchmarkNull);
        setContainedBinding(this.layoutWorkModeMeasurementNull);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding runtime placed on the root layout now that mapping has used
        // it.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so the runtime can find it again from the view.
        setRootTag(root);
        // Forces the first pass; with mDeviceInfo still null, that pass hides all five included
        // layouts, as traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other pending bits; 0x40 alone is enough
                // for executeBindings to recompute every visibility.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so the next pass also rebinds every included layout.
        layoutWorkModeMeasurementNull.invalidateAll();
        layoutWorkModeBenchmarkNull.invalidateAll();
        layoutMeasurement.invalidateAll();
        layoutBenchmarkAuto.invalidateAll();
        layoutBenchmarkDiff.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; a child is asked only when
            // nothing is pending here, and the first child reporting work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWorkModeMeasurementNull.hasPendingBindings()) {
            return true;
        }
        if (layoutWorkModeBenchmarkNull.hasPendingBindings()) {
            return true;
        }
        if (layoutMeasurement.hasPendingBindings()) {
            return true;
        }
        if (layoutBenchmarkAuto.hasPendingBindings()) {
            return true;
        }
        if (layoutBenchmarkDiff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.deviceInfo is accepted; any other id leaves state unchanged and returns false. A
        // value of another type makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit, so the pass requested below reads the new
        // value.
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are notified synchronously, before the rebind is scheduled.
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so lifecycle-aware data inside them follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWorkModeMeasurementNull.setLifecycleOwner(lifecycleOwner);
        layoutWorkModeBenchmarkNull.setLifecycleOwner(lifecycleOwner);
        layoutMeasurement.setLifecycleOwner(lifecycleOwner);
        layoutBenchmarkAuto.setLifecycleOwner(lifecycleOwner);
        layoutBenchmarkDiff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its included binding: 0 is measurement-null, 1 benchmark
        // diff, 2 benchmark null, 3 measurement and 4 benchmark auto. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWorkModeMeasurementNull((com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBenchmarkDiff((com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkDiffBinding) object, fieldId);
            case 2 :
                return onChangeLayoutWorkModeBenchmarkNull((com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMeasurement((com.valledor.configrtk.databinding.LayoutWorkModeMeasurementBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBenchmarkAuto((com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkAutoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWorkModeMeasurementNull(LayoutWorkModeMeasurementNullBinding LayoutWorkModeMeasurementNull, int fieldId) {
        // Only BR._all, a change to the child binding as a whole, sets bit 0x1 and returns true; a
        // change to any single property of the child returns false, so this binding does not
        // rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBenchmarkDiff(LayoutWorkModeBenchmarkDiffBinding LayoutBenchmarkDiff, int fieldId) {
        // Same rule as above, recorded as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWorkModeBenchmarkNull(LayoutWorkModeBenchmarkNullBinding LayoutWorkModeBenchmarkNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMeasurement(LayoutWorkModeMeasurementBinding LayoutMeasurement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBenchmarkAuto(LayoutWorkModeBenchmarkAutoBinding LayoutBenchmarkAuto, int fieldId) {
        // Same rule, recorded as bit 0x10.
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
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceInfoIsShowMeasurementViewVISIBLEViewGONE = 0;
        int deviceInfoIsShowBenchmarkDiffViewVISIBLEViewGONE = 0;
        int deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIGViewGONEViewVISIBLE = 0;
        // Read once into a local, so the whole pass works from one value even if setDeviceInfo
        // runs meanwhile.
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        com.valledor.configrtk.bean.CmdEntity.CubeWorkMode deviceInfoGetCubeWorkMode = null;
        int deviceInfoIsShowBenchmarkAutoViewVISIBLEViewGONE = 0;
        boolean deviceInfoIsShowMeasurement = false;
        boolean deviceInfoIsShowBenchmarkAuto = false;
        boolean deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIG = false;
        boolean deviceInfoIsShowBenchmarkDiff = false;

        // 0x60 is 0x20 | 0x40, so visibilities are recomputed only after setDeviceInfo or
        // invalidateAll. A change flagged only by an included binding (0x1 to 0x10) skips straight
        // to the child passes at the end.
        if ((dirtyFlags & 0x60L) != 0) {



                // With deviceInfo null, every flag stays false and the work mode stays null.
                if (deviceInfo != null) {
                    // read deviceInfo.cubeWorkMode
                    deviceInfoGetCubeWorkMode = deviceInfo.getCubeWorkMode();
                    // read deviceInfo.isShowMeasurement
                    deviceInfoIsShowMeasurement = deviceInfo.isShowMeasurement();
                    // read deviceInfo.isShowBenchmarkAuto
                    deviceInfoIsShowBenchmarkAuto = deviceInfo.isShowBenchmarkAuto();
                    // read deviceInfo.isShowBenchmarkDiff
                    deviceInfoIsShowBenchmarkDiff = deviceInfo.isShowBenchmarkDiff();
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(deviceInfoIsShowMeasurement) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(deviceInfoIsShowBenchmarkAuto) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(deviceInfoIsShowBenchmarkDiff) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read deviceInfo.cubeWorkMode != CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG
                deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIG = (deviceInfoGetCubeWorkMode) != (com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG);
                // read deviceInfo.isShowMeasurement ? View.VISIBLE : View.GONE
                deviceInfoIsShowMeasurementViewVISIBLEViewGONE = ((deviceInfoIsShowMeasurement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deviceInfo.isShowBenchmarkAuto ? View.VISIBLE : View.GONE
                deviceInfoIsShowBenchmarkAutoViewVISIBLEViewGONE = ((deviceInfoIsShowBenchmarkAuto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deviceInfo.isShowBenchmarkDiff ? View.VISIBLE : View.GONE
                deviceInfoIsShowBenchmarkDiffViewVISIBLEViewGONE = ((deviceInfoIsShowBenchmarkDiff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x60L) != 0) {
                if(deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIG) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read deviceInfo.cubeWorkMode != CubeWorkMode.CUBE_WORK_MODE_NOT_CONFIG ? View.GONE : View.VISIBLE
                deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIGViewGONEViewVISIBLE = ((deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: with deviceInfo null, the work mode is null, and null !=
        // CUBE_WORK_MODE_NOT_CONFIG is true, so both null-state layouts get GONE; the three false
        // flags make the other three GONE too. With a work mode equal to
        // CUBE_WORK_MODE_NOT_CONFIG, both null-state layouts become VISIBLE, and isShowMeasurement
        // true shows the measurement layout.
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is set on each included root view; the child bindings below still run
            // whether their layout is shown or hidden.
            this.layoutBenchmarkAuto.getRoot().setVisibility(deviceInfoIsShowBenchmarkAutoViewVISIBLEViewGONE);
            this.layoutBenchmarkDiff.getRoot().setVisibility(deviceInfoIsShowBenchmarkDiffViewVISIBLEViewGONE);
            this.layoutMeasurement.getRoot().setVisibility(deviceInfoIsShowMeasurementViewVISIBLEViewGONE);
            this.layoutWorkModeBenchmarkNull.getRoot().setVisibility(deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIGViewGONEViewVISIBLE);
            this.layoutWorkModeMeasurementNull.getRoot().setVisibility(deviceInfoGetCubeWorkModeCubeWorkModeCUBEWORKMODENOTCONFIGViewGONEViewVISIBLE);
        }
        // Runs outside the 0x60 check, so on every pass of this binding each included binding
        // executes its own pending work, after the parent has set its visibility.
        executeBindingsOn(layoutWorkModeMeasurementNull);
        executeBindingsOn(layoutWorkModeBenchmarkNull);
        executeBindingsOn(layoutMeasurement);
        executeBindingsOn(layoutBenchmarkAuto);
        executeBindingsOn(layoutBenchmarkDiff);
    }
}
