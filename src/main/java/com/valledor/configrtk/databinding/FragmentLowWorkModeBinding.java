/*
 * Gives typed access to the fragment_low_work_mode layout: a TextView, a LayoutLineBinding and
 * three bindings for included sections, two of which share the benchmark binding type. It also
 * stores a DeviceInfoBean for the layout. The abstract setDeviceInfo sets that bean and
 * getDeviceInfo reads it back. Every static inflate and bind overload reaches ViewDataBinding with
 * the same layout id. When the caller passes no component, DataBindingUtil's default component is
 * used.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;

public abstract class FragmentLowWorkModeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLineBinding layoutLine;

  /**
   * The auto and diff sections share LayoutWorkModeBenchmarkNullBinding, so they differ only in
   * which included view each one wraps.
   */
  @NonNull
  public final LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkAuto;

  @NonNull
  public final LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkDiff;

  @NonNull
  public final LayoutWorkModeMeasurementNullBinding layoutWorkModeMeasurement;

  @NonNull
  public final TextView tvChange;

  /**
   * Holds whatever setDeviceInfo last received; null before the first call.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  /**
   * Stores the child bindings and the view handed over by the subclass; the local field count is
   * passed up to ViewDataBinding unchanged.
   */
  protected FragmentLowWorkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLineBinding layoutLine, LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkAuto,
      LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkDiff,
      LayoutWorkModeMeasurementNullBinding layoutWorkModeMeasurement, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLine = layoutLine;
    this.layoutWorkModeBenchmarkAuto = layoutWorkModeBenchmarkAuto;
    this.layoutWorkModeBenchmarkDiff = layoutWorkModeBenchmarkDiff;
    this.layoutWorkModeMeasurement = layoutWorkModeMeasurement;
    this.tvChange = tvChange;
  }

  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static FragmentLowWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLowWorkModeBinding>inflateInternal(inflater, R.layout.fragment_low_work_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLowWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<FragmentLowWorkModeBinding>inflateInternal(inflater, R.layout.fragment_low_work_mode, null, false, component);
  }

  public static FragmentLowWorkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowWorkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_low_work_mode layout.
    return (FragmentLowWorkModeBinding)bind(component, view, R.layout.fragment_low_work_mode);
  }
}
