/*
 * Binds the cube home screen's device and status views to three variables: a DeviceInfoBean, a
 * CubeWorkParameterEntity and a Context. Each setter stores its variable, sets that variable's bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock,
 * recomputes only the strings and drawables whose inputs changed, and pushes them into the views.
 * An included bottom navigation bar binding is carried along: invalidation, pending checks, the
 * lifecycle owner and each binding pass are all forwarded to it.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

import java.util.Locale;

public class FragmentCubeHomeBindingImpl extends FragmentCubeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots, one for each view the binding tracks. Slot 0, the root,
        // includes layout_bottom_navigation_bar, and that binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {9},
            new int[] {com.valledor.configrtk.R.layout.layout_bottom_navigation_bar});
        // Maps view ids to slots 10 to 18, which are views reached by id only and never given a
        // bound value. Slots 1 to 8 hold the views that do receive values, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_info, 10);
        sViewsWithIds.put(R.id.iv_device, 11);
        sViewsWithIds.put(R.id.cl_device_info, 12);
        sViewsWithIds.put(R.id.tv_valledor_vip, 13);
        sViewsWithIds.put(R.id.ll_work_mode, 14);
        sViewsWithIds.put(R.id.ll_system_settings, 15);
        sViewsWithIds.put(R.id.ll_console, 16);
        sViewsWithIds.put(R.id.tv_reboot, 17);
        sViewsWithIds.put(R.id.tv_disconnect, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCubeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array using the two
        // tables above. The private constructor then pulls each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCubeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the bottom bar binding, which onFieldChange
        // handles as local field 0. The argument order must match the parameter order of
        // FragmentCubeHomeBinding's constructor, which is why the slot numbers here are not in
        // sequence.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBaseStationState.setTag(null);
        this.ivCoreState.setTag(null);
        this.ivSatelliteState.setTag(null);
        this.ivSignalState.setTag(null);
        // Registers the bar as a child binding, so its changes reach onFieldChange and it is bound
        // together with this binding.
        setContainedBinding(this.layoutBottomNavigationBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        this.tvSatelliteState.setTag(null);
        this.tvWorkMode.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and also replaces the all-ones initial flag value with 0x10
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass recomputes and
                // sets all bound views even when no variable has been set.
                mDirtyFlags = 0x10L;
        }
        // The bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the bar counts as pending for this screen too.
        if (layoutBottomNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else if (BR.cube == variableId) {
            setCube((com.valledor.configrtk.bean.CubeWorkParameterEntity) variable);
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
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 also sees the
        // new bean. setCube (0x4) and setContext (0x8) follow the same order.
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's deviceInfo property, then schedules the rebind that
        // applies the new value.
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }
    @Override
    public void setCube(@Nullable com.valledor.configrtk.bean.CubeWorkParameterEntity Cube) {
        this.mCube = Cube;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cube);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware values in the bar follow the same owner as this
        // screen.
        layoutBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom bar registered by setContainedBinding. No other field ids
        // are observed, so any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNavigationBar((com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNavigationBar(com.valledor.configrtk.databinding.LayoutBottomNavigationBarBinding LayoutBottomNavigationBar, int fieldId) {
        // BR._all means every property changed. Bit 0x1 appears in none of the masks in
        // executeBindings, so it only makes this binding pending. The bar refreshes through
        // executeBindingsOn.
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
        // Copies and clears the flags under the lock. A setter called while this pass runs sets
        // fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDeviceImeiJavaLangStringDeviceImeiDeviceInfoDeviceImei = null;
        android.graphics.drawable.Drawable cubeGetSignalUseStateIconContext = null;
        android.graphics.drawable.Drawable cubeGetWiFiUseStateIconContext = null;
        java.lang.String cubeGetSatelliteStateStrContext = null;
        // Each variable is read once into a local, so the whole pass works on one snapshot.
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        java.lang.String deviceInfoDeviceImei = null;
        com.valledor.configrtk.bean.CubeWorkParameterEntity cube = mCube;
        java.lang.String tvFirmwareVersionJavaLangStringFirmwareFirmwareVersionDeviceInfoFirmware = null;
        android.content.Context context = mContext;
        com.valledor.configrtk.bean.DeviceInfoBean.FirmwareVersion deviceInfoFirmware = null;
        java.lang.String deviceInfoFirmwareFirmware = null;
        android.graphics.drawable.Drawable cubeGetCorsServerStateIconContext = null;
        java.lang.String deviceInfoGetCubeWorkModeStrContext = null;
        android.graphics.drawable.Drawable cubeGetSatelliteStateIconContext = null;

        // Mask 0x1a covers deviceInfo, context or full invalidation. The inner mask 0x12 drops
        // context, because the IMEI and firmware strings do not depend on it. Example: after
        // setContext alone the flags are 0x8, so 0x1a matches but 0x12 does not, and these strings
        // are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                // With a null deviceInfo both values stay null and are still passed to
                // String.format, so the text is rebuilt from the format resource with a null
                // argument.
                if (deviceInfo != null) {
                    // read deviceInfo.deviceImei
                    deviceInfoDeviceImei = deviceInfo.getDeviceImei();
                    // read deviceInfo.firmware
                    deviceInfoFirmware = deviceInfo.getFirmware();
                }


                // read @{String.format(Locale.CHINA,tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfo.deviceImei)}
                tvDeviceImeiJavaLangStringDeviceImeiDeviceInfoDeviceImei = java.lang.String.format(Locale.CHINA, tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfoDeviceImei);

                // The firmware text needs two hops, deviceInfo and then its FirmwareVersion. If
                // either is null, the argument stays null.
                if (deviceInfoFirmware != null) {
                    // read deviceInfo.firmware.firmware
                    deviceInfoFirmwareFirmware = deviceInfoFirmware.getFirmware();
                }


                // read @{String.format(Locale.CHINA,tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), deviceInfo.firmware.firmware)}
                tvFirmwareVersionJavaLangStringFirmwareFirmwareVersionDeviceInfoFirmware = java.lang.String.format(Locale.CHINA, tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), deviceInfoFirmwareFirmware);
            }
        }
        // 0x1e is the union of the two inner masks, so this block is entered when any of
        // deviceInfo, cube, context or full invalidation is dirty.
        if ((dirtyFlags & 0x1eL) != 0) {


                // The work mode text depends on deviceInfo and context but not on cube.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (deviceInfo != null) {
                        // read deviceInfo.cubeWorkModeStr(context)
                        deviceInfoGetCubeWorkModeStrContext = deviceInfo.getCubeWorkModeStr(context);
                    }
                }
                // 0x1c covers cube, context or full invalidation. Example: setCube alone gives
                // flags 0x4. Then 0x1a & 0x4 is 0, so the deviceInfo reads are skipped, while 0x1c
                // & 0x4 is nonzero, so these five values are read.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // A null cube leaves all five values at null, and the block below then passes
                    // null to the image and text setters.
                    if (cube != null) {
                        // read cube.signalUseStateIcon(context)
                        cubeGetSignalUseStateIconContext = cube.getSignalUseStateIcon(context);
                        // read cube.corsServerStateIcon(context)
                        cubeGetCorsServerStateIconContext = cube.getCorsServerStateIcon(context);
                        // read cube.satelliteStateStr(context)
                        cubeGetSatelliteStateStrContext = cube.getSatelliteStateStr(context);
                        // read cube.satelliteStateIcon(context)
                        cubeGetSatelliteStateIconContext = cube.getSatelliteStateIcon(context);
                        // read cube.wiFiUseStateIcon(context)
                        cubeGetWiFiUseStateIconContext = cube.getWiFiUseStateIcon(context);
                    }
                }
        }
        // Uses the same mask as the reads, so views are written only in passes where their values
        // were recomputed. Without this, the null locals would overwrite them.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBaseStationState, cubeGetCorsServerStateIconContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCoreState, cubeGetWiFiUseStateIconContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSatelliteState, cubeGetSatelliteStateIconContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSignalState, cubeGetSignalUseStateIconContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatelliteState, cubeGetSatelliteStateStrContext);
        }
        // Only a deviceInfo change or full invalidation updates these two texts.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceImei, tvDeviceImeiJavaLangStringDeviceImeiDeviceInfoDeviceImei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareVersion, tvFirmwareVersionJavaLangStringFirmwareFirmwareVersionDeviceInfoFirmware);
        }
        // tvWorkMode is set whenever one of its inputs, deviceInfo or context, has changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkMode, deviceInfoGetCubeWorkModeStrContext);
        }
        // Runs the bar's own pending bindings as part of this pass, whatever the flags say.
        executeBindingsOn(layoutBottomNavigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNavigationBar
        flag 1 (0x2L): deviceInfo
        flag 2 (0x4L): cube
        flag 3 (0x8L): context
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
