/*
 * Binds a screen whose root ConstraintLayout contains one included layout, held as a
 * LayoutConfig808Binding, and a save TextView. The public constructor maps the view tree into a
 * three-slot array and passes slots 1 and 2 to the superclass fields. The rest of the wiring
 * follows from that array. This binding declares no variables and computes no values of its own:
 * executeBindings only hands off to the included binding. Dirty state is a bitmask guarded by
 * synchronized(this), where bit 0x1 means the included binding changed and 0x2 means a full
 * invalidation.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentConfig808BindingImpl extends FragmentConfig808Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at index 0, the included layout at 1 and tv_save at 2; the include
        // is declared on view index 0, the root, under the tag layout_config_808.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_config_808"},
            new int[] {1},
            new int[] {R.layout.layout_config_808});
        sViewsWithIds = new SparseIntArray();
        // tv_save has no binding expression, so it is found only by its id and lands in slot 2.
        sViewsWithIds.put(R.id.tv_save, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfig808BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConfig808BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, registered as local field id 0.
        super(bindingComponent, root, 1
            , (com.valledor.configrtk.databinding.LayoutConfig808Binding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained, so it rebinds together with this binding.
        setContainedBinding(this.s808View);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is folded into the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise only this binding's empty flags would
        // be refreshed.
        s808View.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is 0.
        if (s808View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding's lifecycle-aware observers follow the
        // same owner.
        s808View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included binding, the only observed field.
                return onChangeS808View((com.valledor.configrtk.databinding.LayoutConfig808Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeS808View(com.valledor.configrtk.databinding.LayoutConfig808Binding S808View, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false
            // and leaves the mask untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change that arrives during execution
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inline, after this binding's state has been
        // cleared.
        executeBindingsOn(s808View);
    }
    /* flag mapping
        flag 0 (0x1L): s808View
        flag 1 (0x2L): null
    flag mapping end*/
}
