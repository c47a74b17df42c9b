/*
 * Holds typed references to the views of the fragment_system_settings layout: four LinearLayout
 * rows, a Switch and a TextView. It also holds one bindable CubeSystemSettingEntity. Every static
 * inflate and bind overload reaches ViewDataBinding with R.layout.fragment_system_settings, using
 * the default binding component unless one is supplied. The entity is assigned through the
 * abstract setSystem, which the concrete subclass implements.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CubeSystemSettingEntity;

public abstract class FragmentSystemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnablingADataStore;

  @NonNull
  public final LinearLayout llGnssDataFormat;

  @NonNull
  public final LinearLayout llGnssSatelliteFrequency;

  @NonNull
  public final LinearLayout llTiltMeasuring;

  @NonNull
  public final Switch swOpen;

  @NonNull
  public final TextView tvDataStore;

  /**
   * Returned by getSystem. It is null before any setSystem call, and setSystem also accepts null.
   */
  @Bindable
  protected CubeSystemSettingEntity mSystem;

  /**
   * The int tells the superclass how many local fields are observed. The six views are stored
   * unchanged, in the declared order.
   */
  protected FragmentSystemSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEnablingADataStore, LinearLayout llGnssDataFormat,
      LinearLayout llGnssSatelliteFrequency, LinearLayout llTiltMeasuring, Switch swOpen,
      TextView tvDataStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnablingADataStore = llEnablingADataStore;
    this.llGnssDataFormat = llGnssDataFormat;
    this.llGnssSatelliteFrequency = llGnssSatelliteFrequency;
    this.llTiltMeasuring = llTiltMeasuring;
    this.swOpen = swOpen;
    this.tvDataStore = tvDataStore;
  }

  public abstract void setSystem(@Nullable CubeSystemSettingEntity system);

  @Nullable
  public CubeSystemSettingEntity getSystem() {
    return mSystem;
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. Attaching happens only when root is present and attachToRoot is true.
    return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentSystemSettingsBinding>inflateInternal(inflater, R.layout.fragment_system_settings, null, false, component);
  }

  public static FragmentSystemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentSystemSettingsBinding)bind(component, view, R.layout.fragment_system_settings);
  }
}
