/*
 * Fills the fields of FragmentGnssSatelliteFrequencyBinding by mapping the inflated tree into 19
 * slots with no includes, and wraps nine line rows in their own LayoutLineBinding. No variables
 * are declared and no fields are observed, so the dirty-flag cycle is minimal: invalidateAll sets
 * the single bit, hasPendingBindings reports it, and executeBindings only clears it without
 * updating any view.
 */
package com.valledor.configrtk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

public class FragmentGnssSatelliteFrequencyBindingImpl extends FragmentGnssSatelliteFrequencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings gets null here; the line rows are wrapped by hand
        // in the constructor instead.
        sIncludes = null;
        // Views located by id land in slots 11 to 18. The constructor casts them back by these
        // numbers, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_beidou, 11);
        sViewsWithIds.put(R.id.multi_beidou3, 12);
        sViewsWithIds.put(R.id.multi_gps, 13);
        sViewsWithIds.put(R.id.multi_glonass, 14);
        sViewsWithIds.put(R.id.multi_galileo, 15);
        sViewsWithIds.put(R.id.multi_qzss, 16);
        sViewsWithIds.put(R.id.multi_sbas, 17);
        sViewsWithIds.put(R.id.tv_save, 18);
    }
    // views
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView11;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView12;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView13;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView14;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView15;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView16;
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView17;

    public FragmentGnssSatelliteFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must cover the highest index used, 18 for tv_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGnssSatelliteFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        // The drawer casts follow the parent constructor's parameter order, so the slots run 11,
        // 12, 15, 14, 13, 16, 17.
        super(bindingComponent, root, 0
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[11]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[12]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[15]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[14]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[13]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[16]
            , (com.valledor.configrtk.view.MultiMarqueeDrawer) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = bindings[2] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag served mapBindings and is cleared once the view is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[3] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[4] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = bindings[5] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView13 = bindings[6] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView14 = bindings[7] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView15 = bindings[8] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView16 = bindings[9] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView17 = bindings[10] != null ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((android.view.View) bindings[10]) : null;
        // Associates this binding with the root view before invalidateAll schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit and has no owning field; it replaces the all-ones start
                // value.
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
        // No variables exist; any id is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the switch has no cases, so any call returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view is updated, so clearing the flags under the lock is the whole bind step, after
        // which hasPendingBindings turns false.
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
}
