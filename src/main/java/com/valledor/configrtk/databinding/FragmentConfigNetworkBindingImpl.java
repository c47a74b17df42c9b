/*
 * Binds the network-config layout to a HelmetParameterEntity and a Context: it shows the helmet's
 * Wi-Fi name in a TextView and switches that text to a lighter color when the helmet's WifiBean
 * name is empty. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the object lock, then pushes
 * only the values whose bits are set. The other five views are handed to the base class as fields,
 * and no expression here touches them.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valledor.configrtk.R;

public class FragmentConfigNetworkBindingImpl extends FragmentConfigNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed here;
        // they hold the root and the bound TextView that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rsi_group, 2);
        sViewsWithIds.put(R.id.rsi_4g, 3);
        sViewsWithIds.put(R.id.rsi_wifi, 4);
        sViewsWithIds.put(R.id.rsi_unable, 5);
        sViewsWithIds.put(R.id.ll_config_wifi, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentConfigNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has no field to report.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[3]
            , (com.valledor.configrtk.view.RadioSelectItemGroup) bindings[2]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[5]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate this view while mapBindings ran; it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills the TextView even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 falls in both mask 0x7 and mask
                // 0x5, so both text and color are rebound.
                mDirtyFlags = 0x4L;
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
        // Any other id is ignored and reported as false.
        if (BR.helmet == variableId) {
            setHelmet((com.valledor.configrtk.bean.HelmetParameterEntity) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelmet(@Nullable com.valledor.configrtk.bean.HelmetParameterEntity Helmet) {
        this.mHelmet = Helmet;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x7 (text) and mask 0x5 (color), so a new helmet refreshes
            // both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helmet);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x7, so a new Context refreshes the text but not the
            // color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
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
            // Copying and clearing under the same lock the setters use means a setter call
            // arriving mid-rebind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int helmetWifiBeanWifiNameEmptyViewMboundViewAndroidColorFont_color_aaaViewMboundViewAndroidColorFont_color_333 = 0;
        boolean helmetWifiBeanWifiNameEmpty = false;
        com.valledor.configrtk.bean.WifiBean helmetWifiBean = null;
        com.valledor.configrtk.bean.HelmetParameterEntity helmet = mHelmet;
        java.lang.String helmetWifiName = null;
        java.lang.String helmetWifiBeanWifiName = null;
        android.content.Context context = mContext;

        if ((dirtyFlags & 0x7L) != 0) {



                // wifiName takes the Context as well; with a null helmet the text stays null.
                if (helmet != null) {
                    // read helmet.wifiName(context)
                    helmetWifiName = helmet.wifiName(context);
                }


                // The WifiBean chain is read only when bit 0x1 or 0x4 is set. On a Context-only
                // change helmetWifiBeanWifiNameEmpty stays false.
                if ((dirtyFlags & 0x5L) != 0 && helmet != null) {
                    // read helmet.wifiBean
                    helmetWifiBean = helmet.getWifiBean();
                }


                if (helmetWifiBean != null) {
                    // read helmet.wifiBean.wifiName
                    helmetWifiBeanWifiName = helmetWifiBean.getWifiName();
                }


                // A null bean or a null name counts as not empty, so the darker color is chosen.
                if (helmetWifiBeanWifiName != null) {
                    // read helmet.wifiBean.wifiName.isEmpty()
                    helmetWifiBeanWifiNameEmpty = helmetWifiBeanWifiName.isEmpty();
                }
            // Records the chosen branch in the local copy only: 0x10 for an empty name, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(helmetWifiBeanWifiNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read helmet.wifiBean.wifiName.isEmpty() ? @color/font_color_aaa : @color/font_color_333
                helmetWifiBeanWifiNameEmptyViewMboundViewAndroidColorFont_color_aaaViewMboundViewAndroidColorFont_color_333 = ((helmetWifiBeanWifiNameEmpty) ? (getColorFromResource(mboundView1, R.color.font_color_aaa)) : (getColorFromResource(mboundView1, R.color.font_color_333)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, helmetWifiName);
        }
        // Example: a WifiBean name of "" gives font_color_aaa, while a name of "Office" or a null
        // bean gives font_color_333. A Context-only change skips this call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(helmetWifiBeanWifiNameEmptyViewMboundViewAndroidColorFont_color_aaaViewMboundViewAndroidColorFont_color_333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helmet
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
