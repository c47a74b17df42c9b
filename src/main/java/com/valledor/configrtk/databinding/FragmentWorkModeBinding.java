/*
 * Declares the views and the variable of the fragment_work_mode layout: five included sub-layout
 * bindings, an optional line binding, a text view and one bindable DeviceInfoBean. Callers get an
 * instance through the inflate or bind factories, then supply data with setDeviceInfo.
 * FragmentWorkModeBindingImpl implements that setter: it stores the value, marks the binding dirty
 * and schedules a pass that shows or hides the included layouts. getDeviceInfo returns whatever
 * setDeviceInfo last stored, or null before the first call.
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

public abstract class FragmentWorkModeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWorkModeBenchmarkAutoBinding layoutBenchmarkAuto;

  @NonNull
  public final LayoutWorkModeBenchmarkDiffBinding layoutBenchmarkDiff;

  /**
   * Nullable, unlike the other sub-bindings, because the implementation creates it only when a
   * view with id layout_line is found in the inflated tree; code using it must check for null
   * first.
   */
  @Nullable
  public final LayoutLineBinding layoutLine;

  @NonNull
  public final LayoutWorkModeMeasurementBinding layoutMeasurement;

  @NonNull
  public final LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkNull;

  @NonNull
  public final LayoutWorkModeMeasurementNullBinding layoutWorkModeMeasurementNull;

  @NonNull
  public final TextView tvChange;

  /**
   * Read once per binding pass by executeBindings; a null value is allowed and leads to all five
   * included layouts being hidden.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  protected FragmentWorkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWorkModeBenchmarkAutoBinding layoutBenchmarkAuto,
      LayoutWorkModeBenchmarkDiffBinding layoutBenchmarkDiff, LayoutLineBinding layoutLine,
      LayoutWorkModeMeasurementBinding layoutMeasurement,
      LayoutWorkModeBenchmarkNullBinding layoutWorkModeBenchmarkNull,
      LayoutWorkModeMeasurementNullBinding layoutWorkModeMeasurementNull, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBenchmarkAuto = layoutBenchmarkAuto;
    this.layoutBenchmarkDiff = layoutBenchmarkDiff;
    this.layoutLine = layoutLine;
    this.layoutMeasurement = layoutMeasurement;
    this.layoutWorkModeBenchmarkNull = layoutWorkModeBenchmarkNull;
    this.layoutWorkModeMeasurementNull = layoutWorkModeMeasurementNull;
    this.tvChange = tvChange;
  }

  /**
   * Implementations must store the value before requesting a rebind, because the next binding pass
   * reads mDeviceInfo rather than the argument passed here.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkModeBinding>inflateInternal(inflater, R.layout.fragment_work_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // to its container.
    return ViewDataBinding.<FragmentWorkModeBinding>inflateInternal(inflater, R.layout.fragment_work_mode, null, false, component);
  }

  public static FragmentWorkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_work_mode, since the base bind picks the
    // binding class by that layout id.
    return (FragmentWorkModeBinding)bind(component, view, R.layout.fragment_work_mode);
  }
}
