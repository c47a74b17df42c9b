/*
 * Binds one measure-station entity to the measurement screen. setMeasure stores the entity, sets
 * bit 0x1 in mDirtyFlags under the object lock and asks for a rebind. executeBindings then clears
 * the flags, reads the connection, server and LoRa strings using the root view's Context, and
 * writes texts and opposing visibilities. The constructor maps 13 view slots, clears tags and
 * calls invalidateAll so the first pass runs even if no entity is set.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valledor.configrtk.R;

public class LayoutWorkModeMeasurementBindingImpl extends LayoutWorkModeMeasurementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6–12 are views found by id; slot 0 is the root and slots 1–5 are the data-bound views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_work_mode, 6);
        sViewsWithIds.put(R.id.tv_work_mode, 7);
        sViewsWithIds.put(R.id.ll_update_config, 8);
        sViewsWithIds.put(R.id.tv_work_mode_update, 9);
        sViewsWithIds.put(R.id.iv_work_mode_back, 10);
        sViewsWithIds.put(R.id.ll_diff_location_connect, 11);
        sViewsWithIds.put(R.id.tv_diff_title, 12);
    }

    public LayoutWorkModeMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size and must stay one larger than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWorkModeMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position; 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears tags on the root and on the data-bound views once they are mapped.
        this.clWorkModeBg.setTag(null);
        this.llLora.setTag(null);
        this.tvDiffContent.setTag(null);
        this.tvDiffService.setTag(null);
        this.tvDiffServiceLoraFrequencyBand.setTag(null);
        this.tvDiffServiceLoraId.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the views with a null measure: LoRa row
        // hidden, server text shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so this bit alone triggers the only view-update block;
                // assignment replaces any pending bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setMeasure call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.measure == variableId) {
            setMeasure((com.valledor.configrtk.bean.MeasureStationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeasure(@Nullable com.valledor.configrtk.bean.MeasureStationEntity Measure) {
        // Stored before the flag is set, so a pass that sees bit 0x1 also sees the new value;
        // repeated calls before the pass produce one rebind.
        this.mMeasure = Measure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measure);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setMeasure during the pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when measure is null: strings null and measureIsLora false.
        int measureIsLoraViewGONEViewVISIBLE = 0;
        boolean measureIsLora = false;
        int measureIsLoraViewVISIBLEViewGONE = 0;
        java.lang.String measureGetLocationConnectStr = null;
        java.lang.String measureGetLoraChannelStr = null;
        com.valledor.configrtk.bean.MeasureStationEntity measure = mMeasure;
        java.lang.String measureGetLoraSnStr = null;
        java.lang.String measureGetLocationDiffServerStr = null;

        // 0x3 selects the measure bit 0x1 or the full-rebind bit 0x2; after construction the flags
        // are 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            if (measure != null) {
                // read measure.isLora()
                measureIsLora = measure.isLora();
                // read measure.getLocationConnectStr(getRoot().getContext())
                measureGetLocationConnectStr = measure.getLocationConnectStr(getRoot().getContext());
                // read measure.getLoraChannelStr(getRoot().getContext())
                measureGetLoraChannelStr = measure.getLoraChannelStr(getRoot().getContext());
                // read measure.getLoraSnStr(getRoot().getContext())
                measureGetLoraSnStr = measure.getLoraSnStr(getRoot().getContext());
                // read measure.getLocationDiffServerStr(getRoot().getContext())
                measureGetLocationDiffServerStr = measure.getLocationDiffServerStr(getRoot().getContext());
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (measureIsLora) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // Always opposite values: measureIsLora true gives tvDiffService GONE and llLora
                // VISIBLE; false, or a null measure, gives the reverse.
                measureIsLoraViewGONEViewVISIBLE = ((measureIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                measureIsLoraViewVISIBLEViewGONE = ((measureIsLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all reads; with a null measure the four texts are cleared
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llLora.setVisibility(measureIsLoraViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDiffContent, measureGetLocationConnectStr);
            TextViewBindingAdapter.setText(this.tvDiffService, measureGetLocationDiffServerStr);
            this.tvDiffService.setVisibility(measureIsLoraViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDiffServiceLoraFrequencyBand, measureGetLoraChannelStr);
            TextViewBindingAdapter.setText(this.tvDiffServiceLoraId, measureGetLoraSnStr);
        }
    }
    // dirty flags: 0x1 measure, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
