/*
 * Binds device and status data into the fragment_low_at_ver views, using a bit set of dirty flags
 * to decide which views to rewrite. The setters store a variable, set its bit and request a
 * rebind, and the included bottom bar's changes arrive through onFieldChange. Later,
 * executeBindings takes a snapshot of the flags and clears them under a lock. It then reads the
 * DeviceInfoBean when bit 0x2 or 0x8 is set, and the LowAtVerEntity when bit 0x4 or 0x8 is set. It
 * writes only those views, then runs the child binding. invalidateAll sets the full-refresh bit
 * 0x8, which passes both masks.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.LowAtVerEntity;

import java.util.Locale;

public class FragmentLowAtVerBindingImpl extends FragmentLowAtVerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allocates 23 slots: 0 to 12 for views the layout tags for binding, 13 for the included
        // bar, and 14 to 22 for views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The bottom navigation bar is included inside slot 1, the ConstraintLayout, and its
        // binding is stored in slot 13.
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {13},
            new int[] {R.layout.layout_bottom_navigation_bar});
        // Maps ids to slots 14 to 22. These views carry no expressions and are only exposed as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_info, 14);
        sViewsWithIds.put(R.id.iv_device, 15);
        sViewsWithIds.put(R.id.cl_device_info, 16);
        sViewsWithIds.put(R.id.tv_valledor_vip, 17);
        sViewsWithIds.put(R.id.ll_work_mode, 18);
        sViewsWithIds.put(R.id.ll_tilt_measuring, 19);
        sViewsWithIds.put(R.id.ll_config_wifi, 20);
        sViewsWithIds.put(R.id.ll_config_mqtte, 21);
        sViewsWithIds.put(R.id.tv_disconnect, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView tvWifiName;
    @NonNull
    private final android.widget.ImageView ivElectric;
    @NonNull
    private final android.widget.TextView tvElectricity;

    public FragmentLowAtVerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 23-slot array that the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLowAtVerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed local field, the bottom bar binding, which onFieldChange
        // knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the marker tags that mapBindings used to locate each bound view, leaving each
        // view's tag free again.
        this.ivCoreState.setTag(null);
        this.ivSatelliteState.setTag(null);
        this.ivSignalState.setTag(null);
        // Registers the child so that its property changes reach onFieldChange, and so that it is
        // treated as part of this binding.
        setContainedBinding(this.layoutBottomNavigationBar);
        this.llConfigNtrip.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvWifiName = (android.widget.TextView) bindings[11];
        this.tvWifiName.setTag(null);
        this.ivElectric = (android.widget.ImageView) bindings[8];
        this.ivElectric.setTag(null);
        this.tvElectricity = (android.widget.TextView) bindings[9];
        this.tvElectricity.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        this.tvSatelliteState.setTag(null);
        this.tvWorkMode.setTag(null);
        // Associates the root view with this binding, so that a later lookup on the root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 satisfies both the 0xa and the 0xc masks, so every bound view is
                // rewritten. The child keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x8L;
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
        if (layoutBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: deviceInfo, 7: low
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((DeviceInfoBean) variable);
        }
        else if (BR.low == variableId) {
            setLow((LowAtVerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceInfoBean DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }
    @Override
    public void setLow(@Nullable LowAtVerEntity Low) {
        this.mLow = Low;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.low);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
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
        // BR._all means the whole child changed. Flag 0x1 hits neither view mask, so only the
        // child's own bindings rerun.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoDeviceImei = null;
        android.graphics.drawable.Drawable ivSatelliteStateLowSatelliteStateIcon = null;
        java.lang.String deviceInfoGetCubeWorkModeStrTvWorkModeAndroidStringFormatDeviceWorkModeGetRootContext = null;
        android.graphics.drawable.Drawable ivElectricLowElectricIcon = null;
        java.lang.String tvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei = null;
        java.lang.String lowGetWifiNameGetRootContext = null;
        com.valledor.configrtk.bean.LowAtVerEntity low = mLow;
        java.lang.String deviceInfoFirmwareFirmware = null;
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        boolean lowIsLowAt10BVer = false;
        java.lang.String tvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware = null;
        int llConfigNtripVisibility = 0;
        android.graphics.drawable.Drawable ivDeviceStateLowWiFiUseStateIcon = null;
        java.lang.String tvElectricityLowElectricityPercentage = null;
        android.graphics.drawable.Drawable ivSignalStateLowSignalUseStateIcon = null;
        com.valledor.configrtk.bean.DeviceInfoBean.FirmwareVersion deviceInfoFirmware = null;
        java.lang.String lowGetSatelliteStateStrGetRootContext = null;
        int lowElectricity = 0;

        // For example, after setDeviceInfo alone the flags are 0x2, and 0x2 & 0xa is non-zero, so
        // this block runs. After setLow alone, 0x4 & 0xa = 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // If deviceInfo is null, all three locals stay null. Both String.format calls
                // still run, receiving a null argument.
                if (deviceInfo != null) {
                    // read deviceInfo.deviceImei
                    deviceInfoDeviceImei = deviceInfo.getDeviceImei();
                    // read deviceInfo.getCubeWorkModeStr(getRoot().getContext())
                    deviceInfoGetCubeWorkModeStrTvWorkModeAndroidStringFormatDeviceWorkModeGetRootContext = deviceInfo.getCubeWorkModeStr(getRoot().getContext());
                    // read deviceInfo.firmware
                    deviceInfoFirmware = deviceInfo.getFirmware();
                }


                // read String.format(Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfo.deviceImei)
                tvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei = String.format(Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfoDeviceImei);
                // The firmware object has its own null guard, so a DeviceInfoBean without firmware
                // still formats, using a null version.
                if (deviceInfoFirmware != null) {
                    // read deviceInfo.firmware.firmware
                    deviceInfoFirmwareFirmware = deviceInfoFirmware.getFirmware();
                }
                // read String.format(Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), deviceInfo.firmware.firmware)
                tvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware = String.format(Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), deviceInfoFirmwareFirmware);
            }
        // If low is null, the locals keep their defaults: false, 0 and null drawables and texts.
        // The NTRIP row then stays visible and the electricity text reads "0%".
        if ((dirtyFlags & 0xcL) != 0) {

                if (low != null) {
                    // read low.isLowAt10BVer()
                    lowIsLowAt10BVer = low.isLowAt10BVer();
                    // read low.getSatelliteStateIcon(getRoot().getContext())
                    ivSatelliteStateLowSatelliteStateIcon = low.getSatelliteStateIcon(getRoot().getContext());
                    // read low.getElectricIcon(getRoot().getContext())
                    ivElectricLowElectricIcon = low.getElectricIcon(getRoot().getContext());
                    // read low.getWiFiUseStateIcon(getRoot().getContext())
                    ivDeviceStateLowWiFiUseStateIcon = low.getWiFiUseStateIcon(getRoot().getContext());
                    // read low.getElectricity()
                    lowElectricity = low.getElectricity();
                    // read low.getSignalUseStateIcon(getRoot().getContext())
                    ivSignalStateLowSignalUseStateIcon = low.getSignalUseStateIcon(getRoot().getContext());
                    // read low.getWifiName(getRoot().getContext())
                    lowGetWifiNameGetRootContext = low.getWifiName(getRoot().getContext());
                    // read low.getSatelliteStateStr(getRoot().getContext())
                    lowGetSatelliteStateStrGetRootContext = low.getSatelliteStateStr(getRoot().getContext());
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(lowIsLowAt10BVer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read low.isLowAt10BVer() ? View.GONE : View.VISIBLE
                llConfigNtripVisibility = lowIsLowAt10BVer ? View.GONE : View.VISIBLE;


                // read String.valueOf(low.electricity)
                tvElectricityLowElectricityPercentage = java.lang.String.valueOf(lowElectricity);


                // read String.valueOf(low.electricity) + "%"
                tvElectricityLowElectricityPercentage = tvElectricityLowElectricityPercentage + "%";
        }
        // This block applies the low-derived values. For example, electricity 85 becomes "85%",
        // and isLowAt10BVer true sets llConfigNtrip to GONE. Null drawables clear the
        // corresponding images.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCoreState, ivDeviceStateLowWiFiUseStateIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSatelliteState, ivSatelliteStateLowSatelliteStateIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignalState, ivSignalStateLowSignalUseStateIcon);
            this.llConfigNtrip.setVisibility(llConfigNtripVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiName, lowGetWifiNameGetRootContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivElectric, ivElectricLowElectricIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricity, tvElectricityLowElectricityPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatelliteState, lowGetSatelliteStateStrGetRootContext);
        }
        // Only the three device texts depend on deviceInfo. The other views are left unchanged
        // when only bit 0x2 is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceImei, tvDeviceImeiAndroidStringFormatDeviceImeiDeviceInfoDeviceImei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareVersion, tvFirmwareVersionAndroidStringFormatFirmwareVersionDeviceInfoFirmwareFirmware);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkMode, deviceInfoGetCubeWorkModeStrTvWorkModeAndroidStringFormatDeviceWorkModeGetRootContext);
        }
        // Runs on every pass regardless of this binding's flags; the child decides from its own
        // flags what to rewrite.
        executeBindingsOn(layoutBottomNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNavigationBar
        flag 1 (0x2L): deviceInfo
        flag 2 (0x4L): low
        flag 3 (0x8L): null
        flag 4 (0x10L): low.isLowAt10BVer() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): low.isLowAt10BVer() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
