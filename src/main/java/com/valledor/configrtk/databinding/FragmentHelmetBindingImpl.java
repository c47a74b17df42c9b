/*
 * Binds the helmet screen's views to a DeviceInfoBean, a HelmetParameterEntity and a Context, and
 * hands binding work on to the included bottom navigation bar. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and refreshes only the view groups whose inputs changed. Device
 * info drives the IMEI and firmware texts, the helmet with the context drives the status icons and
 * texts, and invalidateAll forces every group. Changes reported by the included bar set only its
 * own bit, which leads to nothing but executeBindingsOn for it.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.HelmetParameterEntity;

import java.util.Locale;

public class FragmentHelmetBindingImpl extends FragmentHelmetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A table of 23 slots: slot 0 is the root, which includes layout_bottom_navigation_bar
        // into slot 12.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"layout_bottom_navigation_bar"}, new int[]{12},
                new int[]{R.layout.layout_bottom_navigation_bar});
        // These views have ids but no binding expressions and are mapped to slots 13 to 22. The
        // constructor casts those slots into the matching fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 13);
        sViewsWithIds.put(R.id.cl_device_info, 14);
        sViewsWithIds.put(R.id.tv_valledor_vip, 15);
        sViewsWithIds.put(R.id.ll_network_config, 16);
        sViewsWithIds.put(R.id.ll_diff_config, 17);
        sViewsWithIds.put(R.id.ll_data_upload, 18);
        sViewsWithIds.put(R.id.ll_other_setting, 19);
        sViewsWithIds.put(R.id.tv_other_setting, 20);
        sViewsWithIds.put(R.id.tv_reboot, 21);
        sViewsWithIds.put(R.id.tv_disconnect, 22);
    }

    private final ConstraintLayout rootView;
    // 0x1 bottom bar, 0x2 deviceInfo, 0x4 helmet, 0x8 context, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentHelmetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array from the inflated tree using the two static tables,
        // and the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentHelmetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included bottom bar,
        // handled by onFieldChange. Each slot index here must agree with the tables in the static
        // block.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[14], (ImageView) bindings[3],
                (ImageView) bindings[13], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6],
                (LayoutBottomNavigationBarBinding) bindings[12], (LinearLayout) bindings[18],
                (LinearLayout) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[19],
                (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[22],
                (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find the views with binding expressions.
        this.ivCoreState.setTag(null);
        this.ivElectricityState.setTag(null);
        this.ivSatelliteState.setTag(null);
        this.ivUploadDataState.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutBottomNavigationBar);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvDataUpload.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvDiffConfig.setTag(null);
        this.tvElectricityState.setTag(null);
        this.tvFirmwareVersion.setTag(null);
        this.tvNetworkConfig.setTag(null);
        this.tvSatelliteState.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this one
            // bit makes each view group rebind.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutBottomNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has dirty bits or if the included bar has pending
        // work of its own.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        } else if (BR.helmet == variableId) {
            setHelmet((com.valledor.configrtk.bean.HelmetParameterEntity) variable);
        } else if (BR.context == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        // Stores the value first, then marks bit 0x2 so that the next executeBindings recomputes
        // the IMEI and firmware texts. notifyPropertyChanged informs observers of this binding,
        // and requestRebind schedules the pass.
        this.mDeviceInfo = DeviceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }

    @Override
    public void setHelmet(@Nullable com.valledor.configrtk.bean.HelmetParameterEntity helmet) {
        // Bit 0x4 selects the electricity, upload, icon and status-text groups for the next pass.
        this.mHelmet = helmet;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helmet);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context context) {
        // Bit 0x8 recomputes only the context-dependent icons and strings, not electricity or the
        // upload text.
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bar observes with the same lifecycle.
        this.layoutBottomNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the bottom bar registered in the constructor; any
        // other id causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBottomNavigationBar((LayoutBottomNavigationBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutBottomNavigationBar(LayoutBottomNavigationBarBinding layoutBottomNavigationBarBinding, int fieldId) {
        // BR._all is the included binding as a whole. Returning true tells the base class a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 is in none of the masks in executeBindings, so it leads only to
                // executeBindingsOn for the included bar.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one read of each.
        DeviceInfoBean deviceInfo = mDeviceInfo;
        Drawable electricIcon = null;
        Drawable uploadStateIcon = null;
        String corsTypeText = null;
        int helmetElectricity = 0;
        String firmwareVersionText = null;
        DeviceInfoBean.FirmwareVersion deviceInfoFirmware = null;
        String firmwareFirmware = null;
        String deviceImeiText = null;
        Drawable networkIcon = null;
        Drawable satelliteStateIcon = null;
        String deviceInfoDeviceImei = null;
        HelmetParameterEntity helmet = mHelmet;
        Context context = mContext;
        String netModeText = null;
        String electricityValue = null;
        String electricityText = null;
        String satelliteStateText = null;
        boolean helmetDataReportIsOpen = false;
        String dataUploadText = null;

        // 0x12 is the deviceInfo bit or the invalidate-all bit. For example, after only setHelmet
        // (0x4), this block and the IMEI and firmware updates below are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            if (deviceInfo != null) {
                deviceInfoDeviceImei = deviceInfo.getDeviceImei();
                deviceInfoFirmware = deviceInfo.getFirmware();
            }
            // With a null deviceInfo the format still runs with a null argument, so the text is
            // rewritten rather than kept from an earlier device.
            deviceImeiText = String.format(Locale.CHINA,
                    tvDeviceImei.getResources().getString(R.string.format_device_imei), deviceInfoDeviceImei);

            if (deviceInfoFirmware != null) {
                firmwareFirmware = deviceInfoFirmware.getFirmware();
            }
            firmwareVersionText = String.format(Locale.CHINA,
                    tvFirmwareVersion.getResources().getString(R.string.format_firmware_version), firmwareFirmware);
        }
        // 0x1c covers helmet, context and invalidate-all, because the icon and string getters
        // below take the context.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x14 leaves out the context bit, since electricity and the upload text depend on the
            // helmet alone.
            if ((dirtyFlags & 0x14L) != 0) {

                // A null helmet leaves the defaults 0 and false, which give "0%" and the un_enable
                // text.
                if (helmet != null) {
                    helmetElectricity = helmet.getElectricity();
                    helmetDataReportIsOpen = helmet.dataReportIsOpen();
                }

                if ((dirtyFlags & 0x14L) != 0) {
                    if (helmetDataReportIsOpen) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                electricityValue = String.valueOf(helmetElectricity);

                // A helmet whose data report is open shows R.string.enable; any other case,
                // including a null helmet, shows R.string.un_enable.
                dataUploadText =
                        helmetDataReportIsOpen ? tvDataUpload.getResources().getString(R.string.enable) :
                                tvDataUpload.getResources().getString(R.string.un_enable);

                // For example, an electricity of 85 gives "85%".
                electricityText = electricityValue + "%";
            }
            // With a null helmet every icon and string stays null, and null is what the views
            // below receive.
            if (helmet != null) {
                electricIcon = helmet.getElectricIcon(context);
                uploadStateIcon = helmet.getUploadStateIcon(context);
                corsTypeText = helmet.corsTypeStr(context);
                networkIcon = helmet.getNetworkIcon(context);
                satelliteStateIcon = helmet.getSatelliteStateIcon(context);
                netModeText = helmet.netModeStr(context);
                satelliteStateText = helmet.getSatelliteStateStr(context);
            }
        }
        // The writes use the same masks as the computations above, so a view is touched only when
        // its values were just recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCoreState, networkIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivElectricityState, electricIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivSatelliteState, satelliteStateIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivUploadDataState, uploadStateIcon);
            TextViewBindingAdapter.setText(this.tvDiffConfig, corsTypeText);
            TextViewBindingAdapter.setText(this.tvNetworkConfig, netModeText);
            TextViewBindingAdapter.setText(this.tvSatelliteState, satelliteStateText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvDataUpload, dataUploadText);
            TextViewBindingAdapter.setText(this.tvElectricityState, electricityText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceImei, deviceImeiText);
            TextViewBindingAdapter.setText(this.tvFirmwareVersion, firmwareVersionText);
        }
        // Runs on every pass whatever bits were set, so the bottom bar's bindings are carried out
        // together with this binding's.
        executeBindingsOn(layoutBottomNavigationBar);
    }
}
