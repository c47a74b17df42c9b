/*
 * Binds three data objects (device info, a measuring-station entity and a base-station entity)
 * onto the base-station settings screen, turning their flags into row visibility and their string
 * getters into TextView text. Each setter stores its object, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * runs only the blocks whose mask matches. Bit 0x1 covers deviceInfo, 0x2 diff, 0x4 upload and 0x8
 * a full refresh, so masks 0x9, 0xa and 0xc each select one object's block plus the full refresh.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

public class FragmentBaseStationBindingImpl extends FragmentBaseStationBinding {

    /**
     * Null, so mapBindings gets no included-layout table; the view in slot 23 is instead wrapped
     * with LayoutLineBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 31 of the 32-slot bindings array so mapBindings places those
     * views by id; slots 0 to 23 are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_location, 24);
        sViewsWithIds.put(R.id.ll_diff_location_connect, 25);
        sViewsWithIds.put(R.id.ll_diff_location_lora_channel, 26);
        sViewsWithIds.put(R.id.ll_diff_location_lora_sn, 27);
        sViewsWithIds.put(R.id.ll_choose_connect, 28);
        sViewsWithIds.put(R.id.ll_lora_channel, 29);
        sViewsWithIds.put(R.id.ll_lora_sn, 30);
        sViewsWithIds.put(R.id.tv_save, 31);
    }

    /**
     * Wrapper for the view in slot 23; it stays null when mapBindings found no view there, so any
     * use must check it first.
     */
    @Nullable
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    /**
     * Bits 0x1, 0x2 and 0x4 mark deviceInfo, diff and upload as changed, and 0x8 marks a full
     * refresh; every read and write happens inside synchronized(this). The all-ones start value is
     * replaced by 0x8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 32-element array, one slot per index used
     * below, and hands it to the private constructor.
     */
    public FragmentBaseStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor takes them, so
     * reordering either side would put views in the wrong fields or throw ClassCastException. The
     * local field count of 0 means no observable is ever watched.
     */
    private FragmentBaseStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valledor.configrtk.view.MqttView) bindings[22]
            , (com.valledor.configrtk.view.MqttView) bindings[12]
            , (com.valledor.configrtk.view.NtrIpView) bindings[21]
            , (com.valledor.configrtk.view.NtrIpView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each view that executeBindings later writes to.
        this.llChooseDiffServer.setTag(null);
        this.llDiffLocation.setTag(null);
        this.llDiffLocationLora.setTag(null);
        this.llDiffLocationServer.setTag(null);
        this.llDiffLocationWifiMode.setTag(null);
        this.llLora.setTag(null);
        this.llWifiMode.setTag(null);
        // Slot 23 may be null, in which case mboundView0 stays null instead of bind being called
        // on nothing.
        this.mboundView0 = bindings[23] != null ? LayoutLineBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mqttView.setTag(null);
        this.mqttViewDiff.setTag(null);
        this.ntripView.setTag(null);
        this.ntripViewDiff.setTag(null);
        this.tvDiffConfigWifiMode.setTag(null);
        this.tvDiffLocationConnect.setTag(null);
        this.tvDiffLocationLoraChannel.setTag(null);
        this.tvDiffLocationLoraSn.setTag(null);
        this.tvDiffLocationServer.setTag(null);
        this.tvDiffServerContent.setTag(null);
        this.tvLocationContent.setTag(null);
        this.tvLoraChannel.setTag(null);
        this.tvLoraSn.setTag(null);
        this.tvUploadContent.setTag(null);
        this.tvWifiMode.setTag(null);
        // Tags the root view with this binding so the library can map the view back to it.
        setRootTag(root);
        // Marks a full refresh (0x8) and requests the first bind, so every block of
        // executeBindings runs once even if no setter is called. With no data set, booleans read
        // false and strings null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // Each branch casts the untyped value, so a value of the wrong class for its id throws
        // ClassCastException rather than returning false; null passes through the cast and is
        // stored.
        if (BR.deviceInfo == variableId) {
            setDeviceInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else if (BR.diff == variableId) {
            setDiff((com.valledor.configrtk.bean.MeasureStationEntity) variable);
        }
        else if (BR.upload == variableId) {
            setUpload((com.valledor.configrtk.bean.BaseStationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1 under the same lock executeBindings uses, announces
     * BR.deviceInfo and requests a rebind. tvLocationContent changes only when executeBindings
     * runs, not here.
     */
    @Override
    public void setDeviceInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceInfo);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x2, which refreshes only the diff-station rows and texts.
     */
    @Override
    public void setDiff(@Nullable com.valledor.configrtk.bean.MeasureStationEntity Diff) {
        this.mDiff = Diff;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diff);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x4, which drives the upload rows, llChooseDiffServer and
     * llDiffLocation.
     */
    @Override
    public void setUpload(@Nullable com.valledor.configrtk.bean.BaseStationEntity Upload) {
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.upload);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so no
     * field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeros the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each data field is read once into a local, so every view in this pass sees the same
        // object even if a setter replaces it meanwhile.
        com.valledor.configrtk.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        // Boolean and String defaults reach the views when the matching object is null; each int
        // is always recomputed inside the block that later writes it.
        int uploadIsWiFiOfUploadViewVISIBLEViewGONE = 0;
        boolean diffIsBluetooth = false;
        com.valledor.configrtk.bean.LoraBean uploadGetLoraBean = null;
        java.lang.String diffGetLocationConnectModeStrContext = null;
        int uploadIsUseMqttOfUploadViewVISIBLEViewGONE = 0;
        com.valledor.configrtk.bean.MeasureStationEntity diff = mDiff;
        int uploadIsLoraOfUploadViewVISIBLEViewGONE = 0;
        boolean diffIsWiFi = false;
        java.lang.String uploadGetLoraBeanGetIdStrContext = null;
        int uploadIsBluetoothOfUploadBooleanTrueUploadIsLoraOfUploadViewGONEViewVISIBLE = 0;
        int uploadIsUseNtrIpOfUploadViewVISIBLEViewGONE = 0;
        int diffIsLoraViewVISIBLEViewGONE = 0;
        java.lang.String diffGetWifiBeanGetWifiNameStrContext = null;
        int uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFFViewVISIBLEViewGONE = 0;
        com.valledor.configrtk.bean.WifiBean diffGetWifiBean = null;
        com.valledor.configrtk.bean.CmdEntity.CubeWorkMode uploadGetLocationType = null;
        java.lang.String uploadGetUploadDiffServerModeStrContext = null;
        boolean diffIsUseNtrIp = false;
        int diffIsWiFiViewVISIBLEViewGONE = 0;
        boolean uploadIsLoraOfUpload = false;
        com.valledor.configrtk.bean.BaseStationEntity upload = mUpload;
        com.valledor.configrtk.bean.LoraBean diffGetLoraBean = null;
        int diffIsBluetoothBooleanTrueDiffIsLoraViewGONEViewVISIBLE = 0;
        boolean uploadIsWiFiOfUpload = false;
        java.lang.String diffGetLoraBeanGetFrequencyBandStrContext = null;
        java.lang.String diffGetLoraBeanGetIdStrContext = null;
        int diffIsUseMqttViewVISIBLEViewGONE = 0;
        boolean uploadIsUseMqttOfUpload = false;
        java.lang.String deviceInfoGetBenchmarkStrContext = null;
        java.lang.String uploadGetWifiBeanGetWifiNameStrContext = null;
        boolean diffIsUseMqtt = false;
        java.lang.String uploadGetUploadConnectModeStrContext = null;
        int diffIsUseNtrIpViewVISIBLEViewGONE = 0;
        boolean uploadIsBluetoothOfUpload = false;
        boolean uploadIsLora = false;
        java.lang.String uploadGetLoraBeanGetFrequencyBandStrContext = null;
        com.valledor.configrtk.bean.WifiBean uploadGetWifiBean = null;
        boolean diffIsLora = false;
        java.lang.String diffGetLocationDiffServerModeStrContext = null;
        boolean uploadIsUseNtrIpOfUpload = false;

        // Runs for a deviceInfo change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null deviceInfo leaves the benchmark string null, and that null is still
                // passed to tvLocationContent below.
                if (deviceInfo != null) {
                    // read deviceInfo.getBenchmarkStr(getRoot().getContext())
                    deviceInfoGetBenchmarkStrContext = deviceInfo.getBenchmarkStr(getRoot().getContext());
                }
        }
        // Runs for a diff change (0x2) or a full refresh. Example: after only setDiff, the flags
        // are 0x2, so 0x2 & 0xa is nonzero here while 0x2 & 0x9 and 0x2 & 0xc are zero and the
        // other two blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With diff null every flag stays false and every string null, so the Wi-Fi,
                // NTRIP, MQTT and LoRa rows go GONE while llDiffLocationServer becomes VISIBLE.
                if (diff != null) {
                    // read diff.isBluetooth()
                    diffIsBluetooth = diff.isBluetooth();
                    // read diff.getLocationConnectModeStr(getRoot().getContext())
                    diffGetLocationConnectModeStrContext = diff.getLocationConnectModeStr(getRoot().getContext());
                    // read diff.isWiFi()
                    diffIsWiFi = diff.isWiFi();
                    // read diff.getWifiBean()
                    diffGetWifiBean = diff.getWifiBean();
                    // read diff.isUseNtrIp()
                    diffIsUseNtrIp = diff.isUseNtrIp();
                    // read diff.getLoraBean()
                    diffGetLoraBean = diff.getLoraBean();
                    // read diff.isUseMqtt()
                    diffIsUseMqtt = diff.isUseMqtt();
                    // read diff.isLora()
                    diffIsLora = diff.isLora();
                    // read diff.getLocationDiffServerModeStr(getRoot().getContext())
                    diffGetLocationDiffServerModeStrContext = diff.getLocationDiffServerModeStr(getRoot().getContext());
                }
            // Each pair of bits records on the local copy which branch a condition took (0x80000
            // for Bluetooth, 0x40000 otherwise). mDirtyFlags is untouched, and every such bit lies
            // above 0xf, so none affects the masks 0x9, 0xa or 0xc tested later.
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsBluetooth) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x800000 for Wi-Fi, 0x400000 otherwise; the next three checks use
            // 0x20000000/0x10000000 for NTRIP, 0x8000000/0x4000000 for MQTT and 0x20000/0x10000
            // for LoRa.
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsWiFi) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsUseNtrIp) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsUseMqtt) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsLora) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read (diffIsWiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                diffIsWiFiViewVISIBLEViewGONE = ((diffIsWiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (diffIsUseNtrIp) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                diffIsUseNtrIpViewVISIBLEViewGONE = ((diffIsUseNtrIp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (diffIsUseMqtt) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                diffIsUseMqttViewVISIBLEViewGONE = ((diffIsUseMqtt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (diffIsLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                diffIsLoraViewVISIBLEViewGONE = ((diffIsLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A diff without a Wi-Fi bean leaves the name null, which is then passed to
                // tvDiffConfigWifiMode.
                if (diffGetWifiBean != null) {
                    // read diffGetWifiBean.getWifiNameStr(getRoot().getContext())
                    diffGetWifiBeanGetWifiNameStrContext = diffGetWifiBean.getWifiNameStr(getRoot().getContext());
                }
                // Both LoRa strings come from the same bean; without it the frequency-band and id
                // texts are null.
                if (diffGetLoraBean != null) {
                    // read diffGetLoraBean.getFrequencyBandStr(getRoot().getContext())
                    diffGetLoraBeanGetFrequencyBandStrContext = diffGetLoraBean.getFrequencyBandStr(getRoot().getContext());
                    // read diffGetLoraBean.getIdStr(getRoot().getContext())
                    diffGetLoraBeanGetIdStrContext = diffGetLoraBean.getIdStr(getRoot().getContext());
                }
        }
        // Runs for an upload change (0x4) or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // With upload null the location type is null, which never equals
                // CUBE_BENCHMARK_DIFF, so llDiffLocation goes GONE. The LoRa, Wi-Fi, MQTT and
                // NTRIP rows go GONE too, while llChooseDiffServer stays VISIBLE.
                if (upload != null) {
                    // read upload.getLoraBean()
                    uploadGetLoraBean = upload.getLoraBean();
                    // read upload.getLocationType()
                    uploadGetLocationType = upload.getLocationType();
                    // read upload.getUploadDiffServerModeStr(getRoot().getContext())
                    uploadGetUploadDiffServerModeStrContext = upload.getUploadDiffServerModeStr(getRoot().getContext());
                    // read upload.isLoraOfUpload()
                    uploadIsLoraOfUpload = upload.isLoraOfUpload();
                    // read upload.isWiFiOfUpload()
                    uploadIsWiFiOfUpload = upload.isWiFiOfUpload();
                    // read upload.isUseMqttOfUpload()
                    uploadIsUseMqttOfUpload = upload.isUseMqttOfUpload();
                    // read upload.getUploadConnectModeStr(getRoot().getContext())
                    uploadGetUploadConnectModeStrContext = upload.getUploadConnectModeStr(getRoot().getContext());
                    // read upload.isBluetoothOfUpload()
                    uploadIsBluetoothOfUpload = upload.isBluetoothOfUpload();
                    // read upload.getWifiBean()
                    uploadGetWifiBean = upload.getWifiBean();
                    // read upload.isUseNtrIpOfUpload()
                    uploadIsUseNtrIpOfUpload = upload.isUseNtrIpOfUpload();
                }
            // Bit pairs 0x800/0x400, 0x20/0x10, 0x200/0x100, 0x80/0x40 and 0x8000/0x4000 record on
            // the local copy the LoRa, Wi-Fi, MQTT, Bluetooth and NTRIP branches for upload.
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsLoraOfUpload) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsWiFiOfUpload) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsUseMqttOfUpload) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsBluetoothOfUpload) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsUseNtrIpOfUpload) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // The LoRa id and frequency-band strings stay null when upload has no LoRa bean.
                if (uploadGetLoraBean != null) {
                    // read uploadGetLoraBean.getIdStr(getRoot().getContext())
                    uploadGetLoraBeanGetIdStrContext = uploadGetLoraBean.getIdStr(getRoot().getContext());
                    // read uploadGetLoraBean.getFrequencyBandStr(getRoot().getContext())
                    uploadGetLoraBeanGetFrequencyBandStrContext = uploadGetLoraBean.getFrequencyBandStr(getRoot().getContext());
                }
                // read (uploadGetLocationType) == (com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF)
                boolean uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFF = (uploadGetLocationType) == (com.valledor.configrtk.bean.CmdEntity.CubeWorkMode.CUBE_BENCHMARK_DIFF);
                // read (uploadIsLoraOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                uploadIsLoraOfUploadViewVISIBLEViewGONE = ((uploadIsLoraOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uploadIsWiFiOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                uploadIsWiFiOfUploadViewVISIBLEViewGONE = ((uploadIsWiFiOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uploadIsUseMqttOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                uploadIsUseMqttOfUploadViewVISIBLEViewGONE = ((uploadIsUseMqttOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (uploadIsUseNtrIpOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                uploadIsUseNtrIpOfUploadViewVISIBLEViewGONE = ((uploadIsUseNtrIpOfUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The location-type test uses ==, which is exact for enum constants; 0x200000 marks a
            // match and 0x100000 a miss.
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFF) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // A missing Wi-Fi bean leaves tvWifiMode's text null.
                if (uploadGetWifiBean != null) {
                    // read uploadGetWifiBean.getWifiNameStr(getRoot().getContext())
                    uploadGetWifiBeanGetWifiNameStrContext = uploadGetWifiBean.getWifiNameStr(getRoot().getContext());
                }
                // read (uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFF) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFFViewVISIBLEViewGONE = ((uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Must follow the block above, which reads both flags combined here. llChooseDiffServer
        // shows only when upload is neither Bluetooth nor LoRa: Bluetooth gives true and GONE,
        // while Wi-Fi gives false and VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read (uploadIsBluetoothOfUpload) || (uploadIsLoraOfUpload)
                uploadIsLora = uploadIsBluetoothOfUpload || uploadIsLoraOfUpload;
            // 0x2000 when either flag holds, 0x1000 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(uploadIsLora) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (uploadIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                uploadIsBluetoothOfUploadBooleanTrueUploadIsLoraOfUploadViewGONEViewVISIBLE = ((uploadIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule for diff: llDiffLocationServer hides when diff uses Bluetooth or LoRa. For a
        // diff on Wi-Fi with NTRIP, it shows alongside llDiffLocationWifiMode and ntripViewDiff.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (diffIsBluetooth) || (diffIsLora)
                boolean diffIsBluetoothBooleanTrueDiffIsLora = diffIsBluetooth || diffIsLora;
            // 0x2000000 when either flag holds, 0x1000000 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(diffIsBluetoothBooleanTrueDiffIsLora) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read (diffIsBluetoothBooleanTrueDiffIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                diffIsBluetoothBooleanTrueDiffIsLoraViewGONEViewVISIBLE = ((diffIsBluetoothBooleanTrueDiffIsLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes the upload-derived values under the same 0xc mask that computed them, so no view
        // gets a value this pass did not compute.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llChooseDiffServer.setVisibility(uploadIsBluetoothOfUploadBooleanTrueUploadIsLoraOfUploadViewGONEViewVISIBLE);
            this.llDiffLocation.setVisibility(uploadGetLocationTypeCubeWorkModeCUBEBENCHMARKDIFFViewVISIBLEViewGONE);
            this.llLora.setVisibility(uploadIsLoraOfUploadViewVISIBLEViewGONE);
            this.llWifiMode.setVisibility(uploadIsWiFiOfUploadViewVISIBLEViewGONE);
            this.mqttView.setVisibility(uploadIsUseMqttOfUploadViewVISIBLEViewGONE);
            this.ntripView.setVisibility(uploadIsUseNtrIpOfUploadViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffServerContent, uploadGetUploadDiffServerModeStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoraChannel, uploadGetLoraBeanGetFrequencyBandStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoraSn, uploadGetLoraBeanGetIdStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadContent, uploadGetUploadConnectModeStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiMode, uploadGetWifiBeanGetWifiNameStrContext);
        }
        // Writes the diff-derived values under 0xa, matching where they were computed.
        if ((dirtyFlags & 0xaL) != 0) {

            // For a LoRa diff, llDiffLocationLora shows and llDiffLocationServer hides; for Wi-Fi
            // it is the reverse, and llDiffLocationWifiMode shows.
            this.llDiffLocationLora.setVisibility(diffIsLoraViewVISIBLEViewGONE);
            this.llDiffLocationServer.setVisibility(diffIsBluetoothBooleanTrueDiffIsLoraViewGONEViewVISIBLE);
            this.llDiffLocationWifiMode.setVisibility(diffIsWiFiViewVISIBLEViewGONE);
            this.mqttViewDiff.setVisibility(diffIsUseMqttViewVISIBLEViewGONE);
            this.ntripViewDiff.setVisibility(diffIsUseNtrIpViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffConfigWifiMode, diffGetWifiBeanGetWifiNameStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffLocationConnect, diffGetLocationConnectModeStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffLocationLoraChannel, diffGetLoraBeanGetFrequencyBandStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffLocationLoraSn, diffGetLoraBeanGetIdStrContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiffLocationServer, diffGetLocationDiffServerModeStrContext);
        }
        // tvLocationContent is the only view driven by deviceInfo.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationContent, deviceInfoGetBenchmarkStrContext);
        }
    }
}
