/*
 * Connects an inflated view tree to typed fields by mapping it into 26 binding slots. Ten
 * checkboxes, two row containers, two text views and five included checkbox-with-arrow bindings go
 * to the parent class, and five line rows are wrapped in their own LayoutLineBinding. The five
 * includes are the only observed local fields: a change in any of them sets its own bit in
 * mDirtyFlags, and executeBindings clears the bits and then flushes each include. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same five child bindings in the same
 * way.
 */
package com.valledor.configrtk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.BR;
import com.valledor.configrtk.R;

public class FragmentGnssDataFormatBindingImpl extends FragmentGnssDataFormatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings is later asked for the same count of 26, so the two numbers must stay equal
        // when slots are added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 is the parent of the five includes. The three arrays are parallel, so the i-th
        // layout name, slot and layout id belong together; for example, the third include fills
        // slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_checkbox_with_arrow", "layout_checkbox_with_arrow", "layout_checkbox_with_arrow", "layout_checkbox_with_arrow", "layout_checkbox_with_arrow"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.valledor.configrtk.R.layout.layout_checkbox_with_arrow, com.valledor.configrtk.R.layout.layout_checkbox_with_arrow, com.valledor.configrtk.R.layout.layout_checkbox_with_arrow,
                com.valledor.configrtk.R.layout.layout_checkbox_with_arrow, com.valledor.configrtk.R.layout.layout_checkbox_with_arrow});
        // Views found by id rather than by tag go into slots 12 to 25. The constructor reads them
        // back by these exact numbers, so any renumbering here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rtcm, 12);
        sViewsWithIds.put(R.id.ll_hz, 13);
        sViewsWithIds.put(R.id.tv_hz, 14);
        sViewsWithIds.put(R.id.cb_1001, 15);
        sViewsWithIds.put(R.id.cb_1002, 16);
        sViewsWithIds.put(R.id.cb_1003, 17);
        sViewsWithIds.put(R.id.cb_1004, 18);
        sViewsWithIds.put(R.id.cb_1005, 19);
        sViewsWithIds.put(R.id.cb_1006, 20);
        sViewsWithIds.put(R.id.cb_1007, 21);
        sViewsWithIds.put(R.id.cb_1008, 22);
        sViewsWithIds.put(R.id.cb_1009, 23);
        sViewsWithIds.put(R.id.cb_1010, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row bindings for slots 2 to 6. The digits in the names do not match the slots (mboundView11
     * wraps slot 2), and each field stays null when its slot held no view.
     */
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView11;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView12;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView13;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView14;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView15;

    /**
     * mapBindings walks root once and fills a 26-element array indexed by the slot numbers above,
     * which the private constructor then unpacks.
     */
    public FragmentGnssDataFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGnssDataFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one observer slot per included binding, matching the five
        // cases of onFieldChange. The casts follow the parent constructor's parameter order, not
        // slot order, so the include slots appear as 7, 10, 9, 11, 8.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) bindings[7]
            , (com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) bindings[10]
            , (com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) bindings[9]
            , (com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) bindings[11]
            , (com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // Registers each include as a child of this binding, so its rebinding is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.layoutGga);
        setContainedBinding(this.layoutGsa);
        setContainedBinding(this.layoutGst);
        setContainedBinding(this.layoutGsv);
        setContainedBinding(this.layoutRmc);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag was only needed by mapBindings to locate the view and is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bind is only called for a non-null slot, so an empty slot leaves the field null instead
        // of handing null to bind.
        this.mboundView11 = bindings[2] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[6]) : null;
        // Associates this binding with the root view; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is the one bit with no owning include. Setting it alone replaces
                // the all-ones start value and still makes hasPendingBindings report true.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so a full rebind refreshes their views and not only
        // this binding.
        layoutGga.invalidateAll();
        layoutRmc.invalidateAll();
        layoutGst.invalidateAll();
        layoutGsa.invalidateAll();
        layoutGsv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the change handlers write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work also counts, so false is returned only when all six
        // sources are idle. For example, flags of 0 with only layoutGsv pending still yields true.
        if (layoutGga.hasPendingBindings()) {
            return true;
        }
        if (layoutRmc.hasPendingBindings()) {
            return true;
        }
        if (layoutGst.hasPendingBindings()) {
            return true;
        }
        if (layoutGsa.hasPendingBindings()) {
            return true;
        }
        if (layoutGsv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so all five includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGga.setLifecycleOwner(lifecycleOwner);
        layoutRmc.setLifecycleOwner(lifecycleOwner);
        layoutGst.setLifecycleOwner(lifecycleOwner);
        layoutGsa.setLifecycleOwner(lifecycleOwner);
        layoutGsv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 Gst, 1 Gsv, 2 Rmc, 3 Gga, 4 Gsa. Any other id falls
        // through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGst((com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGsv((com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRmc((com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) object, fieldId);
            case 3 :
                return onChangeLayoutGga((com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) object, fieldId);
            case 4 :
                return onChangeLayoutGsa((com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGst(com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding LayoutGst, int fieldId) {
        // Only a change reported as BR._all marks the include dirty; a change to a single field of
        // it sets nothing and returns false. For example, starting from mDirtyFlags 0, a BR._all
        // change here gives 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGsv(com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding LayoutGsv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRmc(com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding LayoutRmc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 3: flags of 0x1 from a pending Gst change become 0x9 after this.
     */
    private boolean onChangeLayoutGga(com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding LayoutGga, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGsa(com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBinding LayoutGsa, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving during the child flush
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound here; the rebind consists of flushing the five
        // includes' pending bindings.
        executeBindingsOn(layoutGga);
        executeBindingsOn(layoutRmc);
        executeBindingsOn(layoutGst);
        executeBindingsOn(layoutGsa);
        executeBindingsOn(layoutGsv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGst
        flag 1 (0x2L): layoutGsv
        flag 2 (0x4L): layoutRmc
        flag 3 (0x8L): layoutGga
        flag 4 (0x10L): layoutGsa
        flag 5 (0x20L): null
    flag mapping end*/
}
