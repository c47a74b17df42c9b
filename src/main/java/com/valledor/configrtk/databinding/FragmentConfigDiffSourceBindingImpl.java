/*
 * Shows, for NTRIP and MQTT, whether each is configured: it reads the helmet's NtrIpBean and
 * MqttBean config flags and sets text and color on two status TextViews. setHelmet stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of the
 * mask and recomputes when the helmet bit 0x1 or the invalidate bit 0x4 is set. setContext only
 * stores its value and triggers nothing. The mask is shared state, always read and written under
 * synchronized(this).
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentConfigDiffSourceBindingImpl extends FragmentConfigDiffSourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // The six id'd views fill slots 3 to 8; slots 0 to 2 (the root and the two status
        // TextViews) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rsi_group, 3);
        sViewsWithIds.put(R.id.rsi_ble, 4);
        sViewsWithIds.put(R.id.rsi_ntrip, 5);
        sViewsWithIds.put(R.id.rsi_mqtt, 6);
        sViewsWithIds.put(R.id.ll_config_ntrip, 7);
        sViewsWithIds.put(R.id.ll_config_mqtt, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView ntripStatusView;
    @NonNull
    private final android.widget.TextView mqttStatusView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfigDiffSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConfigDiffSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the helmet is not observed, so changes inside it show only after
        // another setHelmet or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[4]
            , (com.valledor.configrtk.view.RadioSelectItemGroup) bindings[3]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[6]
            , (com.valledor.configrtk.view.RadioSelectItem) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, leaving setTag free for
        // other use.
        this.rootLayout.setTag(null);
        this.ntripStatusView = (android.widget.TextView) bindings[1];
        this.ntripStatusView.setTag(null);
        this.mqttStatusView = (android.widget.TextView) bindings[2];
        this.mqttStatusView.setTag(null);
        setRootTag(root);
        // Starts the first bind with the full-invalidation bit, so the status views are filled
        // even if no helmet is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x5 mask, so a full invalidation recomputes both status
                // views.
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
        // Any other id returns false and changes nothing.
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
            // OR keeps other pending bits, so a helmet change never clears a queued full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding that BR.helmet changed.
        notifyPropertyChanged(BR.helmet);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads the context.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setHelmet that runs during execution marks
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mqttStatusColor = 0;
        boolean mqttBeanConfig = false;
        boolean ntripBeanConfig = false;
        com.valledor.configrtk.bean.HelmetParameterEntity helmet = mHelmet;
        java.lang.String ntripStatusText = null;
        com.valledor.configrtk.bean.MqttBean mqttBean = null;
        com.valledor.configrtk.bean.NtrIpBean ntrIpBean = null;
        int ntripStatusColor = 0;
        java.lang.String mqttStatusText = null;

        // Mask 0x5 is helmet (0x1) or invalidate (0x4). For example, after setHelmet alone the
        // mask is 0x1, 0x1 & 0x5 = 1, and both views are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null helmet both beans stay null, both flags stay false, and each view
                // shows not_config in font_color_777777.
                if (helmet != null) {
                    // read com.valledor.configrtk.bean.MqttBean
                    mqttBean = helmet.getMqttBean();
                    // read helmet.ntrIpBean
                    ntrIpBean = helmet.getNtrIpBean();
                }


                if (mqttBean != null) {
                    // read com.valledor.configrtk.bean.MqttBean.config
                    mqttBeanConfig = mqttBean.isConfig();
                }
            // Records in the snapshot which branch of the MQTT conditional was taken: 0x40 and
            // 0x100 when configured, 0x20 and 0x80 when not.
            if((dirtyFlags & 0x5L) != 0) {
                if(mqttBeanConfig) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                if (ntrIpBean != null) {
                    // read helmet.ntrIpBean.config
                    ntripBeanConfig = ntrIpBean.isConfig();
                }
            // The same branch record for NTRIP: 0x10 and 0x400 when configured, 0x8 and 0x200 when
            // not.
            if((dirtyFlags & 0x5L) != 0) {
                if(ntripBeanConfig) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read mqttStatusView color (MqttBean.config ? @color/font_color_333 : @color/font_color_777777)
                mqttStatusColor = ((mqttBeanConfig) ? (getColorFromResource(mqttStatusView, R.color.font_color_333)) : (getColorFromResource(mqttStatusView, R.color.font_color_777777)));
                // read mqttStatusView text (MqttBean.config ? @string/has_config : @string/not_config)
                mqttStatusText = ((mqttBeanConfig) ? (mqttStatusView.getResources().getString(R.string.has_config)) : (mqttStatusView.getResources().getString(R.string.not_config)));
                // read ntripStatusView color (NtrIpBean.config ? @color/font_color_333 : @color/font_color_777777)
                ntripStatusColor = ((ntripBeanConfig) ? (getColorFromResource(ntripStatusView, R.color.font_color_333)) : (getColorFromResource(ntripStatusView, R.color.font_color_777777)));
                // read ntripStatusView text (NtrIpBean.config ? @string/has_config : @string/not_config)
                ntripStatusText = ((ntripBeanConfig) ? (ntripStatusView.getResources().getString(R.string.has_config)) : (ntripStatusView.getResources().getString(R.string.not_config)));
        }
        // Uses the same mask as the computation, so only freshly computed text and colors are
        // written.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ntripStatusView, ntripStatusText);
            // Applies the color int already resolved from the font_color_333 or font_color_777777
            // resource.
            this.ntripStatusView.setTextColor(ntripStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mqttStatusView, mqttStatusText);
            this.mqttStatusView.setTextColor(mqttStatusColor);
        }
    }
}
