/*
 * Provides typed access to the fragment_low_at_ver layout. It holds public final references to the
 * layout's views and to the binding of its included bottom navigation bar, plus two bindable
 * variables: a DeviceInfoBean and a LowAtVerEntity, each readable through a getter. Every static
 * inflate and bind factory resolves to ViewDataBinding with this one layout resource.
 * FragmentLowAtVerBindingImpl supplies the views to the constructor and implements both setters,
 * so setting a variable schedules a rebind that pushes its values into the views.
 */
package com.valledor.configrtk.databinding;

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
import com.valledor.configrtk.bean.LowAtVerEntity;

public abstract class FragmentLowAtVerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDeviceInfo;

  @NonNull
  public final ImageView ivCoreState;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSatelliteState;

  @NonNull
  public final ImageView ivSignalState;

  /**
   * Unlike the other fields, this holds a child binding, not a view. The subclass forwards
   * invalidation, the lifecycle owner and each rebind pass to it.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding layoutBottomNavigationBar;

  @NonNull
  public final LinearLayout llConfigMqtte;

  @NonNull
  public final LinearLayout llConfigNtrip;

  @NonNull
  public final LinearLayout llConfigWifi;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llTiltMeasuring;

  @NonNull
  public final LinearLayout llWorkMode;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvValledorVip;

  @NonNull
  public final TextView tvSatelliteState;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Stores the last value given to setDeviceInfo, and may be null. The subclass reads this field,
   * not the getter, on each rebind.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected LowAtVerEntity mLow;

  /**
   * _localFieldCount is the number of observed child slots ViewDataBinding must track. The
   * subclass passes the views in exactly this parameter order, already cast from its slot array.
   */
  protected FragmentLowAtVerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clDeviceInfo, ImageView ivCoreState, ImageView ivDevice,
      ImageView ivSatelliteState, ImageView ivSignalState,
      LayoutBottomNavigationBarBinding layoutBottomNavigationBar, LinearLayout llConfigMqtte,
      LinearLayout llConfigNtrip, LinearLayout llConfigWifi, LinearLayout llDeviceInfo,
      LinearLayout llTiltMeasuring, LinearLayout llWorkMode, TextView tvDeviceImei,
      TextView tvDisconnect, TextView tvFirmwareVersion, TextView tvValledorVip,
      TextView tvSatelliteState, TextView tvWorkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.ivCoreState = ivCoreState;
    this.ivDevice = ivDevice;
    this.ivSatelliteState = ivSatelliteState;
    this.ivSignalState = ivSignalState;
    this.layoutBottomNavigationBar = layoutBottomNavigationBar;
    this.llConfigMqtte = llConfigMqtte;
    this.llConfigNtrip = llConfigNtrip;
    this.llConfigWifi = llConfigWifi;
    this.llDeviceInfo = llDeviceInfo;
    this.llTiltMeasuring = llTiltMeasuring;
    this.llWorkMode = llWorkMode;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDisconnect = tvDisconnect;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvValledorVip = tvValledorVip;
    this.tvSatelliteState = tvSatelliteState;
    this.tvWorkMode = tvWorkMode;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. The views are not updated
   * synchronously.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setLow(@Nullable LowAtVerEntity low);

  @Nullable
  public LowAtVerEntity getLow() {
    return mLow;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters for the inflated root view.
   */
  @NonNull
  public static FragmentLowAtVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowAtVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLowAtVerBinding>inflateInternal(inflater, R.layout.fragment_low_at_ver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentLowAtVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowAtVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLowAtVerBinding>inflateInternal(inflater, R.layout.fragment_low_at_ver, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below holds only if that view
   * came from fragment_low_at_ver.
   */
  public static FragmentLowAtVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowAtVerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLowAtVerBinding)bind(component, view, R.layout.fragment_low_at_ver);
  }
}
