/*
 * Implements the upload-data binding: it finds six views once, passes five to the base class and
 * keeps the root. The setters for context and helmet only store the value; they set no dirty bit
 * and request no rebind. executeBindings writes to no view, so the only dirty-flag traffic is the
 * single bit that invalidateAll sets.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentUploadDataBindingImpl extends FragmentUploadDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The base constructor lists llConfig808 before llConfigMqtt, so slot 2 is passed ahead of
        // slot 1 below.
        sViewsWithIds.put(R.id.ll_config_mqtt, 1);
        sViewsWithIds.put(R.id.ll_config_808, 2);
        sViewsWithIds.put(R.id.sw_open_mqtt, 3);
        sViewsWithIds.put(R.id.sw_open_s808, 4);
        sViewsWithIds.put(R.id.sw_open_spp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUploadDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this assignment and the clear in executeBindings make
                // up the whole cycle.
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
        boolean variableSet = true;
        // Unknown IDs return false; a value of the wrong type for a known ID fails at the cast.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.helmet == variableId) {
            setHelmet((com.valledor.configrtk.bean.HelmetParameterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value; no view is updated when the context changes.
        this.mContext = Context;
    }
    @Override
    public void setHelmet(@Nullable com.valledor.configrtk.bean.HelmetParameterEntity Helmet) {
        // Like setContext, this sets no dirty bit and requests no rebind.
        this.mHelmet = Helmet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field is registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After the flags are cleared, no view is written.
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
