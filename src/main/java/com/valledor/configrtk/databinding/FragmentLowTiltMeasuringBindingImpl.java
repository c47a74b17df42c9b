/*
 * Connects a VectorBean to the etLengthOfAlignmentRod input. setVector stores the bean, marks a
 * dirty bit and asks for a rebind, and executeBindings later copies the vector's club vector Z
 * correction text into the field. The constructor finds the views once through mapBindings and
 * puts them in slots 0 to 5. A dirty-flag word, guarded by synchronizing on this, records what
 * changed between rebinds. No observable fields are tracked, so onFieldChange always reports no
 * change.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentLowTiltMeasuringBindingImpl extends FragmentLowTiltMeasuringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not listed here and
        // are filled from tagged views, with slot 0 holding the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_enable, 3);
        sViewsWithIds.put(R.id.ll_length_of_alignment_rod, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    private final LayoutLineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentLowTiltMeasuringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indices 0 through 5 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLowTiltMeasuringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.etLengthOfAlignmentRod.setTag(null);
        // Slot 2 may be empty, in which case mboundView0 stays null.
        this.mboundView0 = bindings[2] != null ? LayoutLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the views even before any vector is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means a full refresh and replaces a pending
                // vector bit, which loses nothing because executeBindings tests 0x3, covering both
                // bits.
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
        // Any id other than BR.vector returns false and leaves mVector alone.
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
            // Bit 0x1 records a vector change; ORing keeps a full-refresh bit that is already
            // pending.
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
            // Reading and clearing under the lock means a setVector call during this pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVectorClubVectorZCorrection = null;
        com.valledor.configrtk.bean.VectorBean vector = mVector;

        // Example: after setVector alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is read; with a null vector the text stays null and the field is given null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (vector != null) {
                // read vector.clubVectorZCorrection
                androidxDatabindingViewDataBindingSafeUnboxVectorClubVectorZCorrection = vector.getClubVectorZCorrection();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLengthOfAlignmentRod, androidxDatabindingViewDataBindingSafeUnboxVectorClubVectorZCorrection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vector
        flag 1 (0x2L): null
    flag mapping end*/
}
