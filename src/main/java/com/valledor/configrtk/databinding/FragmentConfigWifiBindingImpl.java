/*
 * Binds the Wi-Fi config layout to a WifiBean: the included password row is hidden when the bean's
 * security is NO_PROTECTION and shown otherwise. The two included item_input bindings are driven
 * as children. setWifibean and the child-change callbacks OR bits into mDirtyFlags.
 * executeBindings copies and clears those bits under the lock, sets the password row's visibility
 * when bit 0x4 or 0x8 is present, and then runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, so parent and children
 * stay in step.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentConfigWifiBindingImpl extends FragmentConfigWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Slot 0, the root, includes two item_input layouts placed at binding indices
        // 1 and 2; the constructor turns these into itemWifiName and itemWifiPwd.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_input", "item_input"},
            new int[] {1, 2},
            new int[] {com.valledor.configrtk.R.layout.item_input, com.valledor.configrtk.R.layout.item_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id; with slots 0 to 2 they fill the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_wifi_safty, 3);
        sViewsWithIds.put(R.id.rsi_group, 4);
        sViewsWithIds.put(R.id.rsi_none, 5);
        sViewsWithIds.put(R.id.rsi_psw, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConfigWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConfigWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, which onFieldChange reads as id 0 for itemWifiPwd and id 1 for
        // itemWifiName.
        super(bindingComponent, root, 2
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[1]
            , (com.valledor.configrtk.databinding.ItemInputBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valledor.configrtk.view.RadioSelectItemGroup) bindings[4]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[5]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes each included binding a contained child of this one, matching the child forwarding
        // done in invalidateAll and executeBindings.
        setContainedBinding(this.itemWifiName);
        setContainedBinding(this.itemWifiPwd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8, which lies in mask 0xc, so the visibility is recomputed. The children
                // are invalidated separately just after.
                mDirtyFlags = 0x8L;
        }
        itemWifiName.invalidateAll();
        itemWifiPwd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts, because executeBindings runs the children
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWifiName.hasPendingBindings()) {
            return true;
        }
        if (itemWifiPwd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wifibean == variableId) {
            setWifibean((com.valledor.configrtk.bean.WifiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifibean(@Nullable com.valledor.configrtk.bean.WifiBean Wifibean) {
        this.mWifibean = Wifibean;
        synchronized(this) {
            // 0x4 lies in mask 0xc, so a new bean, or null, re-evaluates the password row's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wifibean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding, so all three are bound to
        // one lifecycle.
        itemWifiName.setLifecycleOwner(lifecycleOwner);
        itemWifiPwd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWifiPwd((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
            case 1 :
                return onChangeItemWifiName((com.valledor.configrtk.databinding.ItemInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWifiPwd(com.valledor.configrtk.databinding.ItemInputBinding ItemWifiPwd, int fieldId) {
        // Only a whole-binding change (BR._all) of the password child sets 0x1; changes to
        // specific property ids are ignored and return false.
        if (fieldId == com.valledor.configrtk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWifiName(com.valledor.configrtk.databinding.ItemInputBinding ItemWifiName, int fieldId) {
        if (fieldId == com.valledor.configrtk.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by concurrent setters or child
            // callbacks for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valledor.configrtk.bean.WifiBean.WifiSecurity wifibeanSecurity = null;
        boolean wifibeanSecurityNoProtection = false;
        int wifibeanSecurityNoProtectionViewItemWifiPwdAndroidVisibilityGONEViewItemWifiPwdAndroidVisibilityVISIBLE = 0;
        com.valledor.configrtk.bean.WifiBean wifibean = mWifibean;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves security null, which does not equal NO_PROTECTION, so the row
                // stays visible.
                if (wifibean != null) {
                    // read Wifibean.security
                    wifibeanSecurity = wifibean.getSecurity();
                }


                // read Wifibean.security == com.valledor.configrtk.bean.WifiBean.WifiSecurity.NO_PROTECTION
                wifibeanSecurityNoProtection = (wifibeanSecurity) == (com.valledor.configrtk.bean.WifiBean.WifiSecurity.NO_PROTECTION);
            // Records the branch in the local copy only: 0x20 for GONE, 0x10 for VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(wifibeanSecurityNoProtection) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: security NO_PROTECTION gives View.GONE; any other value, or a null bean,
            // gives View.VISIBLE.
            if (wifibeanSecurityNoProtection) {
                    wifibeanSecurityNoProtectionViewItemWifiPwdAndroidVisibilityGONEViewItemWifiPwdAndroidVisibilityVISIBLE = View.GONE;
            } else {
                    wifibeanSecurityNoProtectionViewItemWifiPwdAndroidVisibilityGONEViewItemWifiPwdAndroidVisibilityVISIBLE = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets visibility on the included layout's root view, so the whole password item
            // disappears, not just its input.
            this.itemWifiPwd.getRoot().setVisibility(wifibeanSecurityNoProtectionViewItemWifiPwdAndroidVisibilityGONEViewItemWifiPwdAndroidVisibilityVISIBLE);
        }
        // These calls run outside any mask, so the children flush their own dirty state even when
        // only child bits (0x1 or 0x2) were set here.
        executeBindingsOn(itemWifiName);
        executeBindingsOn(itemWifiPwd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemWifiPwd
        flag 1 (0x2L): itemWifiName
        flag 2 (0x4L): Wifibean
        flag 3 (0x8L): null
        flag 4 (0x10L): wifibean.security == com.valledor.configrtk.bean.WifiBean.WifiSecurity.NO_PROTECTION ? View.GONE : View.VISIBLE
        flag 5 (0x20L): wifibean.security == com.valledor.configrtk.bean.WifiBean.WifiSecurity.NO_PROTECTION ? View.GONE : View.VISIBLE
    flag mapping end*/
}
