/*
 * Binds a MeasureStationEntity to the measure-station screen. It shows or hides the LoRa, Wi-Fi,
 * MQTT, NTRIP and differential-choice sections from the entity's boolean flags, and fills the LoRa
 * channel, LoRa serial and Wi-Fi name text. The constructor maps the inflated views into an
 * 18-slot array, clears their tags and calls invalidateAll. setMeasure stores the entity, sets a
 * dirty bit and requests a rebind, which leads to executeBindings. That pass snapshots and clears
 * mDirtyFlags and rewrites every bound view whenever the measure bit or the invalidate bit is set.
 * mDirtyFlags is shared between setters and the binding pass, so it is only read or changed inside
 * synchronized(this).
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

/**
* DataBinder impl
*/
@SuppressWarnings("unchecked")
public class FragmentMeasureStationBindingImpl extends FragmentMeasureStationBinding  {

    /**
     * Null, so mapBindings creates no included bindings here; the two LayoutLineBinding views at
     * slots 9 and 10 are bound by hand in the constructor instead.
     */
    private final static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private final static android.util.SparseIntArray sViewsWithIds;
    
    static {
      sIncludes = null;
      // Maps a view resource id to its slot in the bindings array; ids 11 to 17 are found this
      // way, and the constructor reads slots 0 to 10 from the same array.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.ll_choose_connect, 11);
      sViewsWithIds.put(R.id.tv_choose_title, 12);
      sViewsWithIds.put(R.id.tv_connect_content, 13);
      sViewsWithIds.put(R.id.ll_lora_channel, 14);
      sViewsWithIds.put(R.id.ll_lora_sn, 15);
      sViewsWithIds.put(R.id.tv_diff_content, 16);
      sViewsWithIds.put(R.id.tv_save, 17);
    }
    
    // views
    @Nullable
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView0;
    /**
     * The root LinearLayout from slot 0, which is never null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.valledor.configrtk.databinding.LayoutLineBinding mboundView02;

    public FragmentMeasureStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 must stay above the highest index used, 17, or the array lookups in
        // the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMeasureStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false; the casts must line up with the slots registered in
        // the static block.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valledor.configrtk.view.MqttView) bindings[8]
            , (com.valledor.configrtk.view.NtrIpView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.llChooseDiff.setTag(null);
        this.llLora.setTag(null);
        this.llWifiMode.setTag(null);
        // A LayoutLineBinding is created only when slot 9 holds a view; otherwise the field stays
        // null, as its annotation allows.
        this.mboundView0 = (bindings[9] != null) ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((View) bindings[9]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (bindings[10] != null) ? com.valledor.configrtk.databinding.LayoutLineBinding.bind((View) bindings[10]) : null;
        this.mqttView.setTag(null);
        this.ntripView.setTag(null);
        this.tvLoraChannel.setTag(null);
        this.tvLoraSn.setTag(null);
        this.tvWifiMode.setTag(null);
        // Stores this binding on the root view so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Forces a first pass even before setMeasure; with a null measure every flag reads false,
        // so the LoRa, Wi-Fi, MQTT and NTRIP views become GONE, llChooseDiff becomes VISIBLE and
        // the three texts are set to null.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x2, the invalidate bit, which the 0x3 mask in
     * executeBindings always matches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; this layout has no child binding to ask.
     */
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
        // Any other id returns false so the caller can tell the variable does not
        // belong to this layout.
        if (BR.measure == variableId) {
            setMeasure((com.valledor.configrtk.bean.MeasureStationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0x1 is set under the lock, so the pass that requestRebind
     * triggers reads the new value; notifyPropertyChanged tells listeners registered for
     * BR.measure.
     */
    @Override
    public void setMeasure(@Nullable com.valledor.configrtk.bean.MeasureStationEntity Measure) {
        this.mMeasure = Measure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measure);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the field under the lock means a setMeasure that arrives
        // during the pass sets its bit again and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean measureIsUseNtrIp = false;
        boolean measureIsBluetooth = false;
        int measureLoraVISIBLEMeasureLoraGONE = 0;
        java.lang.String measureLoraIdStr = null;
        int measureIsWiFiVISIBLEMeasureIsWiFiGONE = 0;
        int measureIsUseMqttVISIBLEMeasureIsUseMqttGONE = 0;
        int measureIsBluetoothOrLoraGONEVISIBLE = 0;
        java.lang.String measureLoraFrequencyBandStr = null;
        com.valledor.configrtk.bean.MeasureStationEntity measure = mMeasure;
        boolean measureIsLora = false;
        java.lang.String measureWifiBeanWifiNameStr = null;
        int measureIsUseNtrIpVISIBLEMeasureIsUseNtrIpGONE = 0;
        boolean measureIsWiFi = false;
        com.valledor.configrtk.bean.LoraBean measureLora = null;
        com.valledor.configrtk.bean.WifiBean measureWifiBean = null;
        boolean measureIsUseMqtt = false;

        // 0x3 matches either a new measure (0x1) or an invalidate (0x2); every expression depends
        // only on measure, so both cases recompute all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When measure is null the booleans stay false and both beans stay null, so the
                // texts become null and the sections are hidden.
                if (measure != null) {
                    // read measure.bluetooth
                    measureIsBluetooth = measure.isBluetooth();
                    // read measure.loraBean
                    measureLora = measure.getLoraBean();
                    // read measure.wifiBean
                    measureWifiBean = measure.getWifiBean();
                    // read measure.lora
                    measureIsLora = measure.isLora();
                    // read measure.useNtrIp
                    measureIsUseNtrIp = measure.isUseNtrIp();
                    // read measure.useMqtt
                    measureIsUseMqtt = measure.isUseMqtt();
                    // read measure.wiFi
                    measureIsWiFi = measure.isWiFi();
                }
                // Records in the local copy which value each boolean took, using bits 0x4 to
                // 0x2000 as listed in the flag mapping; each block repeats the 0x3 test that
                // already passed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsBluetooth) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsLora) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsUseNtrIp) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsUseMqtt) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsWiFi) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (measure.loraBean != null) ? (measure.loraBean.getIdStr(getRoot() . getContext())) : (null)
                measureLoraIdStr = ((measureLora) != (null)) ? (measureLora.getIdStr(getRoot() . getContext())) : (null);
                // read (measure.useMqtt) ? (View.VISIBLE) : (View.GONE)
                measureIsUseMqttVISIBLEMeasureIsUseMqttGONE = ((measureIsUseMqtt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (measure.loraBean != null) ? (measure.loraBean.getFrequencyBandStr(getRoot() . getContext())) : (null)
                measureLoraFrequencyBandStr = ((measureLora) != (null)) ? (measureLora.getFrequencyBandStr(getRoot() . getContext())) : (null);
                // read (measure.wiFi) ? (View.VISIBLE) : (View.GONE)
                measureIsWiFiVISIBLEMeasureIsWiFiGONE = ((measureIsWiFi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (measure.wifiBean != null) ? (measure.wifiBean.getWifiNameStr(getRoot() . getContext())) : (null)
                measureWifiBeanWifiNameStr = ((measureWifiBean) != (null)) ? (measureWifiBean.getWifiNameStr(getRoot() . getContext())) : (null);
                // read (measure.useNtrIp) ? (View.VISIBLE) : (View.GONE)
                measureIsUseNtrIpVISIBLEMeasureIsUseNtrIpGONE = ((measureIsUseNtrIp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (measure.lora) ? (View.VISIBLE) : (View.GONE)
                measureLoraVISIBLEMeasureLoraGONE = ((measureIsLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // llChooseDiff is the inverse of the other sections: with bluetooth true and lora false it
        // becomes GONE, and only when both are false is it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean measureIsBluetoothOrLora = ((measureIsBluetooth) || (measureIsLora));
                if((dirtyFlags & 0x3L) != 0) {
                    if(measureIsBluetoothOrLora) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ((measure.bluetooth) || (measure.lora)) ? (View.GONE) : (View.VISIBLE)
                measureIsBluetoothOrLoraGONEVISIBLE = ((measureIsBluetoothOrLora) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five visibilities and three texts are written together under the same 0x3 test that
        // guarded their computation, so no view gets a value that was not computed; the LoRa and
        // Wi-Fi strings come from bean methods given the root view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llChooseDiff.setVisibility(measureIsBluetoothOrLoraGONEVISIBLE);
            this.llLora.setVisibility(measureLoraVISIBLEMeasureLoraGONE);
            this.llWifiMode.setVisibility(measureIsWiFiVISIBLEMeasureIsWiFiGONE);
            this.mqttView.setVisibility(measureIsUseMqttVISIBLEMeasureIsUseMqttGONE);
            this.ntripView.setVisibility(measureIsUseNtrIpVISIBLEMeasureIsUseNtrIpGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoraChannel, measureLoraFrequencyBandStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoraSn, measureLoraIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiMode, measureWifiBeanWifiNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measure
        flag 1 (0x2L): null
        flag 2 (0x4L): measure.bluetooth false
        flag 3 (0x8L): measure.bluetooth true
        flag 4 (0x10L): measure.lora false
        flag 5 (0x20L): measure.lora true
        flag 6 (0x40L): measure.wiFi false
        flag 7 (0x80L): measure.wiFi true
        flag 8 (0x100L): (measure.bluetooth || measure.lora) false
        flag 9 (0x200L): (measure.bluetooth || measure.lora) true
        flag 10 (0x400L): measure.useMqtt false
        flag 11 (0x800L): measure.useMqtt true
        flag 12 (0x1000L): measure.useNtrIp false
        flag 13 (0x2000L): measure.useNtrIp true
    flag mapping end*/
}
