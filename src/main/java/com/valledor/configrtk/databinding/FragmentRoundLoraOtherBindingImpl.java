/*
 * Implements the RoundLora other-settings binding: it maps five views into an array and shows two
 * strings from a RoundLoraEntity. No local fields are observed, so only setRoundlora and
 * invalidateAll mark work, with bit 0x1 for the entity and 0x2 for a full invalidation. Both call
 * requestRebind. executeBindings later takes and clears the mask and refreshes both text views
 * when either bit is set.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentRoundLoraOtherBindingImpl extends FragmentRoundLoraOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2 are the bound text views and slots 3 and 4
        // the id-mapped containers.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_language_config, 3);
        sViewsWithIds.put(R.id.ll_vendor_setting, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoundLoraOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRoundLoraOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and both bound text views after lookup.
        this.mboundView0.setTag(null);
        this.tvNetworkConfig.setTag(null);
        this.tvVendorConfig.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass, so the texts
        // are set even without an entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed. 0x2 lies inside the 0x3
                // mask and still forces both texts.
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
        // Only roundlora is accepted. Other ids return false.
        if (BR.roundlora == variableId) {
            setRoundlora((com.valledor.configrtk.bean.RoundLoraEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRoundlora(@Nullable com.valledor.configrtk.bean.RoundLoraEntity Roundlora) {
        this.mRoundlora = Roundlora;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roundlora);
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
            // Snapshot and reset happen under one lock, so bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valledor.configrtk.bean.RoundLoraEntity roundlora = mRoundlora;
        java.lang.String roundloraVendor = null;
        java.lang.String roundloraLanguage = null;

        // Either bit triggers both reads: mask 0x1 gives 0x1 & 0x3 = 0x1, and mask 0x2 gives 0x2 &
        // 0x3 = 0x2, so both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and null is then passed to setText for
                // both views.
                if (roundlora != null) {
                    // read roundlora.vendor
                    roundloraVendor = roundlora.getVendor();
                    // read roundlora.language
                    roundloraLanguage = roundlora.getLanguage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvNetworkConfig receives the entity's language and tvVendorConfig its vendor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkConfig, roundloraLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVendorConfig, roundloraVendor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roundlora
        flag 1 (0x2L): null
    flag mapping end*/
}
