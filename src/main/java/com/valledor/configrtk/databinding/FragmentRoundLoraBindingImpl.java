/*
 * Implements the RoundLora fragment binding. It maps the inflated view tree into an array,
 * observes the included bottom navigation bar as local field 0, and fills the device IMEI and
 * firmware version texts from a DeviceInfoBean. A long bitmask records what changed: 0x1 for the
 * bar, 0x2 for deviceInfo and 0x4 for a full invalidation. setDeviceInfo and invalidateAll set
 * bits and call requestRebind. executeBindings later takes and clears the mask under the lock,
 * refreshes the texts only when bit 0x2 or 0x4 is set, and always runs the bar's own bindings.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public class FragmentRoundLoraBindingImpl extends FragmentRoundLoraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the two text views filled from deviceInfo, 3
        // holds the included bar's binding, and 4 to 8 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes layout_bottom_navigation_bar, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view fills, and these slots match the constructor's casts.
        // For example, cl_device_info fills slot 4 and becomes clDeviceInfo.
        sViewsWithIds.put(R.id.cl_device_info, 4);
        sViewsWithIds.put(R.id.tv_valledor_vip, 5);
        sViewsWithIds.put(R.id.ll_other_setting, 6);
        sViewsWithIds.put(R.id.tv_other_setting, 7);
        sViewsWithIds.put(R.id.tv_disconnect, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoundLoraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRoundLoraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the bar is the only one. The casts take
        // slots out of order: tvDeviceImei and tvFirmwareVersion come from slots 1 and 2, and the
        // id-mapped views from slots 4 to 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the bar as a contained binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutBottomNavigationBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the root and on both bound text views once they have been
        // found.
        this.mboundView0.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x4 and schedules the first pass, so the texts
        // are set even if deviceInfo is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 is absorbed. 0x4 lies inside
                // the 0x6 mask, so the next pass still redraws both texts.
                mDirtyFlags = 0x4L;
        }
        // The invalidation cascades to the included bar so its views rebind too.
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
        // Pending work in the included bar counts as pending for this binding.
        if (layoutBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only deviceInfo is accepted. Any other id returns false and leaves this binding
        // unchanged.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        // The bean is stored before bit 0x2 is set, so any pass that sees the bit reads this bean.
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            // ORs in 0x2 so that a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar receives the same lifecycle owner as this binding.
        layoutBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNavigationBar((com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNavigationBar(com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding LayoutBottomNavigationBar, int fieldId) {
        // Only BR._all marks 0x1. Bit 0x1 lies outside the 0x6 mask, so it triggers no text
        // update here. The bar still binds through executeBindingsOn.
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
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change made during this pass
            // sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoDeviceImei = null;
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        java.lang.String stringFormatLocaleCHINATvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei = null;
        java.lang.String deviceInfoFirmwareFirmware = null;
        java.lang.String stringFormatLocaleCHINATvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware = null;
        com.valledor.configrtk.bean.DeviceInfoBean.FirmwareVersion deviceInfoFirmware = null;

        // Example: after setDeviceInfo alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so both strings
        // are rebuilt. After a bar change alone it is 0x1, and 0x1 & 0x6 = 0, so the texts stay as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null deviceInfo both values stay null. They are still passed to
                // String.format, so the views are refreshed with the format strings applied to
                // null.
                if (deviceInfo != null) {
                    // read deviceInfo.deviceImei
                    deviceInfoDeviceImei = deviceInfo.getDeviceImei();
                    // read deviceInfo.firmware
                    deviceInfoFirmware = deviceInfo.getFirmware();
                }
                // read String.format(Locale.CHINA, @string/format_device_imei, deviceInfo.deviceImei)
                stringFormatLocaleCHINATvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei = java.lang.String.format(java.util.Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfoDeviceImei);


                // A null firmware object leaves the firmware string null. Formatting uses
                // Locale.CHINA and the format string read from tvFirmwareVersion's resources.
                if (deviceInfoFirmware != null) {
                    // read deviceInfo.firmware.firmware
                    deviceInfoFirmwareFirmware = deviceInfoFirmware.getFirmware();
                }
                // read String.format(Locale.CHINA, @string/format_firmware_version, deviceInfo.firmware.firmware)
                stringFormatLocaleCHINATvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware = java.lang.String.format(java.util.Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), deviceInfoFirmwareFirmware);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceImei, stringFormatLocaleCHINATvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareVersion, stringFormatLocaleCHINATvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware);
        }
        // Runs on every pass whatever the mask holds, so the bar's pending bindings execute
        // together with this layout's.
        executeBindingsOn(layoutBottomNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNavigationBar
        flag 1 (0x2L): deviceInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
