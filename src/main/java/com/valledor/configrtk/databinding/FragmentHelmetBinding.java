/*
 * Declares typed handles for the fragment_helmet layout's views, an included bottom navigation bar
 * binding, and three bindable variables: a DeviceInfoBean, a HelmetParameterEntity and a Context.
 * The setters are abstract and left to a subclass, while the getters here only return the
 * protected fields that subclass writes. The static factories inflate fragment_helmet or bind an
 * existing view, each passing that layout id so the matching implementation is chosen; the
 * non-deprecated overloads only add the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.HelmetParameterEntity;

public abstract class FragmentHelmetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ImageView ivCoreState;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivElectricityState;

  @NonNull
  public final ImageView ivSatelliteState;

  @NonNull
  public final ImageView ivUploadDataState;

  /**
   * Holds the binding of an included layout rather than a plain view, so the bar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding layoutBottomNavigationBar;

  @NonNull
  public final LinearLayout llDataUpload;

  @NonNull
  public final LinearLayout llDiffConfig;

  @NonNull
  public final LinearLayout llNetworkConfig;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final TextView tvDataUpload;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDiffConfig;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvElectricityState;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvValledorVip;

  @NonNull
  public final TextView tvNetworkConfig;

  @NonNull
  public final TextView tvOtherSetting;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvSatelliteState;

  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected HelmetParameterEntity mHelmet;

  /**
   * getContext returns only this field, null until set, and never falls back to any view's
   * context.
   */
  @Bindable
  protected Context mContext;

  /**
   * Receives views already mapped by the subclass and only stores them; _localFieldCount sizes the
   * set of observed fields.
   */
  protected FragmentHelmetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceInfo, ImageView ivCoreState, ImageView ivDevice,
      ImageView ivElectricityState, ImageView ivSatelliteState, ImageView ivUploadDataState,
      LayoutBottomNavigationBarBinding layoutBottomNavigationBar, LinearLayout llDataUpload,
      LinearLayout llDiffConfig, LinearLayout llNetworkConfig, LinearLayout llOtherSetting,
      TextView tvDataUpload, TextView tvDeviceImei, TextView tvDiffConfig, TextView tvDisconnect,
      TextView tvElectricityState, TextView tvFirmwareVersion, TextView tvValledorVip,
      TextView tvNetworkConfig, TextView tvOtherSetting, TextView tvReboot,
      TextView tvSatelliteState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.ivCoreState = ivCoreState;
    this.ivDevice = ivDevice;
    this.ivElectricityState = ivElectricityState;
    this.ivSatelliteState = ivSatelliteState;
    this.ivUploadDataState = ivUploadDataState;
    this.layoutBottomNavigationBar = layoutBottomNavigationBar;
    this.llDataUpload = llDataUpload;
    this.llDiffConfig = llDiffConfig;
    this.llNetworkConfig = llNetworkConfig;
    this.llOtherSetting = llOtherSetting;
    this.tvDataUpload = tvDataUpload;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDiffConfig = tvDiffConfig;
    this.tvDisconnect = tvDisconnect;
    this.tvElectricityState = tvElectricityState;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvValledorVip = tvValledorVip;
    this.tvNetworkConfig = tvNetworkConfig;
    this.tvOtherSetting = tvOtherSetting;
    this.tvReboot = tvReboot;
    this.tvSatelliteState = tvSatelliteState;
  }

  /**
   * Implemented by the subclass; getDeviceInfo reflects only what that implementation last stored
   * in mDeviceInfo.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  /**
   * Same contract as setDeviceInfo, backed by mHelmet.
   */
  public abstract void setHelmet(@Nullable HelmetParameterEntity helmet);

  @Nullable
  public HelmetParameterEntity getHelmet() {
    return mHelmet;
  }

  /**
   * Same contract, backed by mContext.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetBinding>inflateInternal(inflater, R.layout.fragment_helmet, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentHelmetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelmetBinding>inflateInternal(inflater, R.layout.fragment_helmet, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated overload, which does the lookup.
   */
  public static FragmentHelmetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelmetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_helmet inflation, since bind picks the
    // implementation by that layout id.
    return (FragmentHelmetBinding)bind(component, view, R.layout.fragment_helmet);
  }
}
