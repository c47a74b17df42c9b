/*
 * Fills the PDP screen's IMEI, firmware version, activation time and network-config text from a
 * DeviceInfoBean, a PdpParameterEntity and a Context. It also drives the included bottom
 * navigation bar as a child binding. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings snapshots those bits, updates only the text views whose
 * inputs changed, then runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the child, and changes the child reports come back through
 * onFieldChange as local field 0.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

import java.util.Locale;

/**
* DataBinder impl
*/
@SuppressWarnings("unchecked")
public class FragmentPdpBindingImpl extends FragmentPdpBinding  {

    // Included layouts
    private final static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private final static android.util.SparseIntArray sViewsWithIds;
    
    static {
      // Sized to the 16 binding slots; setIncludes(0, ...) records that the include sits under the
      // view in slot 0 and that its binding is stored in slot 5.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
      sIncludes.setIncludes(0
            , new java.lang.String[] {"layout_bottom_navigation_bar"}
            , new int[] {5}
            , new int[] {R.layout.layout_bottom_navigation_bar});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.iv_device, 6);
      sViewsWithIds.put(R.id.cl_device_info, 7);
      sViewsWithIds.put(R.id.tv_valledor_vip, 8);
      sViewsWithIds.put(R.id.iv_signal_state, 9);
      sViewsWithIds.put(R.id.iv_satellite_state, 10);
      sViewsWithIds.put(R.id.tv_satellite_state, 11);
      sViewsWithIds.put(R.id.iv_base_station_state, 12);
      sViewsWithIds.put(R.id.ll_diff_type, 13);
      sViewsWithIds.put(R.id.ll_about_pdp, 14);
      sViewsWithIds.put(R.id.tv_disconnect, 15);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 must stay above the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, for the bottom bar binding that
        // setContainedBinding below starts watching.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the child binding so its change notifications reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.layoutBottomNavigationBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivationTime.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        this.tvNetworkConfig.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit; it is part of every mask in executeBindings (0x12,
                // 0x1a, 0x1c, 0x1e), so every text view is rewritten, and the child is invalidated
                // as well.
                mDirtyFlags = 0x10L;
        }
        layoutBottomNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar counts too, even when this binding's own bits are all
        // clear.
        if (layoutBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else if (BR.pdp == variableId) {
            setPdp((com.valledor.configrtk.bean.PdpParameterEntity) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x12 and 0x1a, so IMEI, firmware and activation time are recomputed,
     * while tvNetworkConfig, under 0x1c, is left alone.
     */
    @Override
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in masks 0x1c and 0x1e, so a new pdp updates tvNetworkConfig alone.
     */
    @Override
    public void setPdp(@Nullable com.valledor.configrtk.bean.PdpParameterEntity Pdp) {
        this.mPdp = Pdp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pdp);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in 0x1a and 0x1c, so a new context recomputes activation time and network config,
     * the two values whose methods take it.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * Gives the bottom bar the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNavigationBar((com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNavigationBar(com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding LayoutBottomNavigationBar, int fieldId) {
        // Only BR._all, a whole-object change of the bar, marks it dirty. No text mask tests
        // 0x1, so only the child rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        java.lang.String deviceImei = null;
        java.lang.String deviceInfoGetActivateDate = null;
        java.lang.String firmwareVersionText = null;
        com.valledor.configrtk.bean.DeviceInfoBean.FirmwareVersion firmwareVersion = null;
        com.valledor.configrtk.bean.PdpParameterEntity pdp = mPdp;
        android.content.Context context = mContext;
        java.lang.String firmwareVersionVal = null;
        java.lang.String activationTimeText = null;
        java.lang.String deviceImeiText = null;
        java.lang.String pdpDiffTypeSet = null;

        // The inner 0x12 test is the one that decides; when only context changed (0x8), the outer
        // test passes but the inner one fails, so IMEI and firmware are not recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {



                // A null deviceInfo leaves deviceImei and firmwareVersion null, and the format
                // calls still run with the null argument; both formats use Locale.CHINA whatever
                // the device locale is.
                if (deviceInfo != null) {
                    // read deviceInfo.deviceImei
                    deviceImei = deviceInfo.getDeviceImei();
                    // read deviceInfo.firmware
                    firmwareVersion = deviceInfo.getFirmware();
                }

                // read String.format(Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei) , deviceImei)
                deviceImeiText = java.lang.String.format(Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceImei);
                // The firmware object can be null even when deviceInfo is not, in which case the
                // version argument stays null.
                if (firmwareVersion != null) {
                    // read deviceInfo.firmware.firmware
                    firmwareVersionVal = firmwareVersion.getFirmware();
                }
                // read String.format(Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version) , deviceInfo.firmware.firmware)
                firmwareVersionText = java.lang.String.format(Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), firmwareVersionVal);
            }
        }
        // 0x1e covers every input bit except the child's 0x1, so a change reported only by the
        // bottom bar skips all text work and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // The bound context is passed through as it is, so it is null here if setContext
                // was never called.
                if (deviceInfo != null) {
                    // read deviceInfo.getActivateDate(context)
                    deviceInfoGetActivateDate = deviceInfo.getActivateDate(context);
                }
                // read String.format(Locale.CHINA, tvActivationTime.getResources().getString(R.string.activation_time) , deviceInfo.getActivateDate(context))
                activationTimeText = java.lang.String.format(Locale.CHINA, tvActivationTime.getResources().getString(R.string.activation_time), deviceInfoGetActivateDate);
            }
            // A null pdp leaves pdpDiffTypeSet null, so tvNetworkConfig is written with null text.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (pdp != null) {
                    // read pdp.diffTypeSet(context)
                    pdpDiffTypeSet = pdp.diffTypeSet(context);
                }
            }
        }
        // Each write uses the same mask as the computation that produced its value, so a view is
        // never written with a value that was skipped and left null.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationTime, activationTimeText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceImei, deviceImeiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareVersion, firmwareVersionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkConfig, pdpDiffTypeSet);
        }
        // Runs on every pass, after this layout's text updates, so pending changes in the bottom
        // bar are applied even when none of the parent's bits were set.
        executeBindingsOn(layoutBottomNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNavigationBar
        flag 1 (0x2L): deviceInfo
        flag 2 (0x4L): pdp
        flag 3 (0x8L): context
        flag 4 (0x10L): null
    flag mapping end*/
}
