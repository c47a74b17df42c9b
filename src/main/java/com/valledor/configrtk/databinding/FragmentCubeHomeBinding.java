/*
 * Declares the binding for the cube home layout. It holds the device-info, status-icon, menu and
 * action views as final fields, the included bottom navigation bar as a nested binding, and three
 * bindable variables: device info, cube work parameters and a Context. Each variable has a plain
 * getter and an abstract setter that a subclass implements to store the value and react to it.
 * Static inflate and bind factories create or attach the binding for R.layout.fragment_cube_home,
 * and the short overloads pass the default component.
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
import com.valledor.configrtk.bean.CubeWorkParameterEntity;
import com.valledor.configrtk.bean.DeviceInfoBean;

public abstract class FragmentCubeHomeBinding extends ViewDataBinding {
  public final LinearLayout clDeviceInfo;

  public final ImageView ivBaseStationState;

  public final ImageView ivCoreState;

  public final ImageView ivDevice;

  public final ImageView ivSatelliteState;

  public final ImageView ivSignalState;

  /**
   * The included layout is exposed as its own binding, so its views are reached through this
   * field's members.
   */
  public final LayoutBottomNavigationBarBinding layoutBottomNavigationBar;

  public final LinearLayout llConsole;

  public final LinearLayout llDeviceInfo;

  public final LinearLayout llSystemSettings;

  public final LinearLayout llWorkMode;

  public final TextView tvDeviceImei;

  public final TextView tvDisconnect;

  public final TextView tvFirmwareVersion;

  public final TextView tvValledorVip;

  public final TextView tvReboot;

  public final TextView tvSatelliteState;

  public final TextView tvWorkMode;

  /**
   * Written only through the subclass's setter; getDeviceInfo returns it as last set, which may be
   * null.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  /**
   * Holds the cube's work parameters for layout expressions; getCube returns it as last set.
   */
  @Bindable
  protected CubeWorkParameterEntity mCube;

  /**
   * A bound variable: getContext returns this value, not any view's Context.
   */
  @Bindable
  protected Context mContext;

  /**
   * Views arrive already cast, in this parameter order, and each field is assigned once, so a
   * layout change means updating both this list and the subclass call.
   */
  protected FragmentCubeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clDeviceInfo, ImageView ivBaseStationState, ImageView ivCoreState,
      ImageView ivDevice, ImageView ivSatelliteState, ImageView ivSignalState,
      LayoutBottomNavigationBarBinding layoutBottomNavigationBar, LinearLayout llConsole,
      LinearLayout llDeviceInfo, LinearLayout llSystemSettings, LinearLayout llWorkMode,
      TextView tvDeviceImei, TextView tvDisconnect, TextView tvFirmwareVersion,
      TextView tvValledorVip, TextView tvReboot, TextView tvSatelliteState, TextView tvWorkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.ivBaseStationState = ivBaseStationState;
    this.ivCoreState = ivCoreState;
    this.ivDevice = ivDevice;
    this.ivSatelliteState = ivSatelliteState;
    this.ivSignalState = ivSignalState;
    this.layoutBottomNavigationBar = layoutBottomNavigationBar;
    this.llConsole = llConsole;
    this.llDeviceInfo = llDeviceInfo;
    this.llSystemSettings = llSystemSettings;
    this.llWorkMode = llWorkMode;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDisconnect = tvDisconnect;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvValledorVip = tvValledorVip;
    this.tvReboot = tvReboot;
    this.tvSatelliteState = tvSatelliteState;
    this.tvWorkMode = tvWorkMode;
  }

  /**
   * Abstract: storing the value, flagging it dirty and requesting a rebind are left to the
   * subclass.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setCube(@Nullable CubeWorkParameterEntity cube);

  @Nullable
  public CubeWorkParameterEntity getCube() {
    return mCube;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentCubeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCubeHomeBinding>inflateInternal(inflater, R.layout.fragment_cube_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCubeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCubeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<FragmentCubeHomeBinding>inflateInternal(inflater, R.layout.fragment_cube_home, null, false, component);
  }

  public static FragmentCubeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCubeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_cube_home layout for this cast to hold.
    return (FragmentCubeHomeBinding)bind(component, view, R.layout.fragment_cube_home);
  }
}
