/*
 * Copies DeviceInfoBean fields into the four TextViews of fragment_about_pdp. Setting info or
 * context stores the value, ORs a bit into mDirtyFlags under the instance lock, notifies listeners
 * and schedules a rebind. executeBindings later reads and clears those flags in one locked step
 * and refreshes only the views whose inputs changed. Bit 0x1 is info, 0x2 is context, and 0x4 is
 * set by invalidateAll to force a full refresh.
 */
package com.valledor.configrtk.databinding;

import com.valledor.configrtk.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAboutPdpBindingImpl extends FragmentAboutPdpBinding {

    /**
     * Both tables are null: no included layouts and no extra views found only by ID, so mapping
     * relies on binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutPdpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 tagged views into an array: index 0 is the root and indices 1 to 4 are the
        // TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutPdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of indices matters: 4 is activation time, 1 IMEI, 3 mode and 2 software
        // version. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views carried for mapping.
        this.mboundView0.setTag(null);
        this.tvActivationTime.setTag(null);
        this.tvDeviceImei.setTag(null);
        this.tvDeviceMode.setTag(null);
        this.tvDeviceSoftVersion.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every view even if no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since bit 0x4 alone already selects every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An ID other than info or context returns false, so the caller learns the variable does
        // not belong to this layout.
        if (BR.info == variableId) {
            setInfo((com.valledor.configrtk.bean.DeviceInfoBean) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.valledor.configrtk.bean.DeviceInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 marks info as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // 0x2 marks context as changed; it affects only the activation-time view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the lock, so a setter called during the rest of
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetActivateDateContext = null;
        com.valledor.configrtk.bean.DeviceInfoBean info = mInfo;
        java.lang.String infoFirmwareAt = null;
        com.valledor.configrtk.bean.DeviceInfoBean.FirmwareVersion infoFirmware = null;
        java.lang.String infoDeviceImei = null;
        java.lang.String infoFirmwareFirmware = null;
        android.content.Context context = mContext;

        // 0x7 matches any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is info or invalidate. IMEI and firmware text depend only on info, so a change
            // to context alone skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    // read info.firmware
                    infoFirmware = info.getFirmware();
                    // read info.deviceImei
                    infoDeviceImei = info.getDeviceImei();
                }


                // With a null info or firmware, these strings stay null and the TextViews are
                // given null text.
                if (infoFirmware != null) {
                    // read info.firmware.at
                    infoFirmwareAt = infoFirmware.getAt();
                    // read info.firmware.firmware
                    infoFirmwareFirmware = infoFirmware.getFirmware();
                }
            }

                // The activation date depends on both info and context, so it is re-read for any
                // dirty bit; context may still be null here.
                if (info != null) {
                    // read info.getActivateDate(context)
                    infoGetActivateDateContext = info.getActivateDate(context);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a change to context alone gives dirty 0x2. 0x2 & 0x7 is nonzero, so
            // activation time is set; 0x2 & 0x5 is 0, so the other three views are left alone.
            TextViewBindingAdapter.setText(this.tvActivationTime, infoGetActivateDateContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceImei, infoDeviceImei);
            TextViewBindingAdapter.setText(this.tvDeviceMode, infoFirmwareFirmware);
            TextViewBindingAdapter.setText(this.tvDeviceSoftVersion, infoFirmwareAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
