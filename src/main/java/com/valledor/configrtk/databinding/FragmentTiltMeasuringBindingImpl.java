/*
 * Binds the tilt-measuring fragment layout: mapBindings finds nine views, the constructor passes
 * seven to the base class, wraps the included line layout and forces a first rebind. Only the
 * vector variable feeds a view. setVector sets a dirty bit and asks for a rebind, and
 * executeBindings later copies the vector's Z correction text into the rod-length field. The dirty
 * bits are shared by the setter and executeBindings, and both read and clear them under the object
 * lock.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentTiltMeasuringBindingImpl extends FragmentTiltMeasuringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_enable, 3);
        sViewsWithIds.put(R.id.ll_length_of_alignment_rod, 4);
        sViewsWithIds.put(R.id.rg_output_type, 5);
        sViewsWithIds.put(R.id.rb_independent_output, 6);
        sViewsWithIds.put(R.id.rb_fusion_output, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    private final LayoutLineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentTiltMeasuringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTiltMeasuringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.etLengthOfAlignmentRod.setTag(null);
        // Slot 2 holds the root view of an included line layout, wrapped here in its own binding;
        // if that slot is empty the field stays null.
        this.mboundView0 = bindings[2] != null ? LayoutLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
        // 0x2 so the first pass writes the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending vector bit 0x1 is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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

    /**
     * Any ID other than BR.vector returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vector == variableId) {
            setVector((com.valledor.configrtk.bean.VectorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVector(@Nullable com.valledor.configrtk.bean.VectorBean Vector) {
        this.mVector = Vector;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled executeBindings sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vector);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; a setVector during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vectorClubVectorZCorrection = null;
        com.valledor.configrtk.bean.VectorBean vector = mVector;

        // Either bit passes: after setVector the flags are 0x1, and 0x1 & 0x3 is 1; after
        // invalidateAll they are 0x2. A null vector leaves the text null, and that null is still
        // written to the field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vector != null) {
                    // read vector.clubVectorZCorrection
                    vectorClubVectorZCorrection = vector.getClubVectorZCorrection();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLengthOfAlignmentRod, vectorClubVectorZCorrection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vector
        flag 1 (0x2L): null
    flag mapping end*/
}
