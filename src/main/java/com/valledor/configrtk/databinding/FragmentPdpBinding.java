/*
 * Declares the view references and bound variables of the fragment_pdp layout, plus the static
 * factories that inflate or bind it. Subclasses implement the setters for deviceInfo, pdp and
 * context, and the getters return whatever was last stored in the protected fields. The inflate
 * variants call inflateInternal with R.layout.fragment_pdp, and the bind variants call
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.valledor.configrtk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.PdpParameterEntity;

public abstract class FragmentPdpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDeviceInfo;
    @NonNull
    public final ImageView ivBaseStationState;
    @NonNull
    public final ImageView ivDevice;
    @NonNull
    public final ImageView ivSatelliteState;
    @NonNull
    public final ImageView ivSignalState;
    /**
     * A nested binding for the included bottom bar, not a View, so its own views and variables are
     * reached through this object.
     */
    @NonNull
    public final LayoutBottomNavigationBarBinding layoutBottomNavigationBar;
    @NonNull
    public final LinearLayout llAboutPdp;
    @NonNull
    public final LinearLayout llDiffType;
    @NonNull
    public final TextView tvActivationTime;
    @NonNull
    public final TextView tvDeviceImei;
    @NonNull
    public final TextView tvDisconnect;
    @NonNull
    public final TextView tvFirmwareVersion;
    @NonNull
    public final TextView tvValledorVip;
    @NonNull
    public final TextView tvNetworkConfig;
    @NonNull
    public final TextView tvSatelliteState;
  @Bindable
  protected DeviceInfoBean mDeviceInfo;
  @Bindable
  protected PdpParameterEntity mPdp;
  @Bindable
  protected Context mContext;

  /**
   * Each view argument is kept as a final field in the order given; _localFieldCount is passed to
   * the base class, which sizes its table of watched objects with it.
   */
  protected FragmentPdpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDeviceInfo
        , ImageView ivBaseStationState
        , ImageView ivDevice
        , ImageView ivSatelliteState
        , ImageView ivSignalState
        , LayoutBottomNavigationBarBinding layoutBottomNavigationBar
        , LinearLayout llAboutPdp
        , LinearLayout llDiffType
        , TextView tvActivationTime
        , TextView tvDeviceImei
        , TextView tvDisconnect
        , TextView tvFirmwareVersion
        , TextView tvValledorVip
        , TextView tvNetworkConfig
        , TextView tvSatelliteState
    ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.clDeviceInfo = clDeviceInfo;
        this.ivBaseStationState = ivBaseStationState;
        this.ivDevice = ivDevice;
        this.ivSatelliteState = ivSatelliteState;
        this.ivSignalState = ivSignalState;
        this.layoutBottomNavigationBar = layoutBottomNavigationBar;
        this.llAboutPdp = llAboutPdp;
        this.llDiffType = llDiffType;
        this.tvActivationTime = tvActivationTime;
        this.tvDeviceImei = tvDeviceImei;
        this.tvDisconnect = tvDisconnect;
        this.tvFirmwareVersion = tvFirmwareVersion;
        this.tvValledorVip = tvValledorVip;
        this.tvNetworkConfig = tvNetworkConfig;
        this.tvSatelliteState = tvSatelliteState;
  }

  /**
   * Implementations must store the value in mDeviceInfo and schedule a rebind so the bound text
   * follows it.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);
  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setPdp(@Nullable PdpParameterEntity pdp);
  @Nullable
  public PdpParameterEntity getPdp() {
    return mPdp;
  }

  public abstract void setContext(@Nullable Context context);
  /**
   * Returns the bound Context variable, not the root view's context, so it is null until
   * setContext is called.
   */
  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPdpBinding)ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false for attach, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentPdpBinding)ViewDataBinding.<FragmentPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp, null, false, component);
  }
  /**
   * Wraps views that are already inflated; the layout id passed on selects the binding created for
   * fragment_pdp.
   */
  @NonNull
  public static FragmentPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPdpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdpBinding)bind(component, view, R.layout.fragment_pdp);
  }
}
