/*
 * Declares typed references for the 30 views of fragment_base_station: 14 LinearLayouts, two
 * MqttViews, two NtrIpViews and 12 TextViews, with most names in pairs and one member of each pair
 * under a Diff prefix. Three bindable variables, a DeviceInfoBean, a BaseStationEntity named
 * upload and a MeasureStationEntity named diff, live in protected fields. Their setters are
 * abstract, so a subclass controls how a change refreshes views, while the getters return the
 * stored values. All static inflate and bind methods route through ViewDataBinding with this
 * layout ID.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.BaseStationEntity;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

/**
 * Every view field is final and public and is set exactly once in the constructor.
 */
public abstract class FragmentBaseStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseConnect;

  @NonNull
  public final LinearLayout llChooseDiffServer;

  @NonNull
  public final LinearLayout llChooseLocation;

  @NonNull
  public final LinearLayout llDiffLocation;

  @NonNull
  public final LinearLayout llDiffLocationConnect;

  @NonNull
  public final LinearLayout llDiffLocationLora;

  @NonNull
  public final LinearLayout llDiffLocationLoraChannel;

  @NonNull
  public final LinearLayout llDiffLocationLoraSn;

  @NonNull
  public final LinearLayout llDiffLocationServer;

  @NonNull
  public final LinearLayout llDiffLocationWifiMode;

  @NonNull
  public final LinearLayout llLora;

  @NonNull
  public final LinearLayout llLoraChannel;

  @NonNull
  public final LinearLayout llLoraSn;

  @NonNull
  public final LinearLayout llWifiMode;

  /**
   * Each custom view type appears twice, once under a Diff name and once without.
   */
  @NonNull
  public final MqttView mqttView;

  @NonNull
  public final MqttView mqttViewDiff;

  @NonNull
  public final NtrIpView ntripView;

  @NonNull
  public final NtrIpView ntripViewDiff;

  @NonNull
  public final TextView tvDiffConfigWifiMode;

  @NonNull
  public final TextView tvDiffLocationConnect;

  @NonNull
  public final TextView tvDiffLocationLoraChannel;

  @NonNull
  public final TextView tvDiffLocationLoraSn;

  @NonNull
  public final TextView tvDiffLocationServer;

  @NonNull
  public final TextView tvDiffServerContent;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLoraChannel;

  @NonNull
  public final TextView tvLoraSn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvWifiMode;

  /**
   * The three bindable fields start null, so each getter can return null until its setter has run.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  @Bindable
  protected BaseStationEntity mUpload;

  @Bindable
  protected MeasureStationEntity mDiff;

  /**
   * Arguments are positional and many neighbours share a type. A subclass passing two
   * LinearLayouts or TextViews in swapped order still compiles but wires the wrong view to each
   * field.
   */
  protected FragmentBaseStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChooseConnect, LinearLayout llChooseDiffServer, LinearLayout llChooseLocation,
      LinearLayout llDiffLocation, LinearLayout llDiffLocationConnect,
      LinearLayout llDiffLocationLora, LinearLayout llDiffLocationLoraChannel,
      LinearLayout llDiffLocationLoraSn, LinearLayout llDiffLocationServer,
      LinearLayout llDiffLocationWifiMode, LinearLayout llLora, LinearLayout llLoraChannel,
      LinearLayout llLoraSn, LinearLayout llWifiMode, MqttView mqttView, MqttView mqttViewDiff,
      NtrIpView ntripView, NtrIpView ntripViewDiff, TextView tvDiffConfigWifiMode,
      TextView tvDiffLocationConnect, TextView tvDiffLocationLoraChannel,
      TextView tvDiffLocationLoraSn, TextView tvDiffLocationServer, TextView tvDiffServerContent,
      TextView tvLocationContent, TextView tvLoraChannel, TextView tvLoraSn, TextView tvSave,
      TextView tvUploadContent, TextView tvWifiMode) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseConnect = llChooseConnect;
    this.llChooseDiffServer = llChooseDiffServer;
    this.llChooseLocation = llChooseLocation;
    this.llDiffLocation = llDiffLocation;
    this.llDiffLocationConnect = llDiffLocationConnect;
    this.llDiffLocationLora = llDiffLocationLora;
    this.llDiffLocationLoraChannel = llDiffLocationLoraChannel;
    this.llDiffLocationLoraSn = llDiffLocationLoraSn;
    this.llDiffLocationServer = llDiffLocationServer;
    this.llDiffLocationWifiMode = llDiffLocationWifiMode;
    this.llLora = llLora;
    this.llLoraChannel = llLoraChannel;
    this.llLoraSn = llLoraSn;
    this.llWifiMode = llWifiMode;
    this.mqttView = mqttView;
    this.mqttViewDiff = mqttViewDiff;
    this.ntripView = ntripView;
    this.ntripViewDiff = ntripViewDiff;
    this.tvDiffConfigWifiMode = tvDiffConfigWifiMode;
    this.tvDiffLocationConnect = tvDiffLocationConnect;
    this.tvDiffLocationLoraChannel = tvDiffLocationLoraChannel;
    this.tvDiffLocationLoraSn = tvDiffLocationLoraSn;
    this.tvDiffLocationServer = tvDiffLocationServer;
    this.tvDiffServerContent = tvDiffServerContent;
    this.tvLocationContent = tvLocationContent;
    this.tvLoraChannel = tvLoraChannel;
    this.tvLoraSn = tvLoraSn;
    this.tvSave = tvSave;
    this.tvUploadContent = tvUploadContent;
    this.tvWifiMode = tvWifiMode;
  }

  /**
   * Abstract: this class only reads mDeviceInfo through getDeviceInfo, so whether a new value
   * refreshes views depends on the subclass.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  /**
   * Abstract: the upload value is stored and applied by the subclass.
   */
  public abstract void setUpload(@Nullable BaseStationEntity upload);

  @Nullable
  public BaseStationEntity getUpload() {
    return mUpload;
  }

  /**
   * Abstract: the diff value is stored and applied by the subclass.
   */
  public abstract void setDiff(@Nullable MeasureStationEntity diff);

  @Nullable
  public MeasureStationEntity getDiff() {
    return mDiff;
  }

  @NonNull
  public static FragmentBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding cast to this type.
    return ViewDataBinding.<FragmentBaseStationBinding>inflateInternal(inflater, R.layout.fragment_base_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view gets no layout params from a parent and is not attached.
    return ViewDataBinding.<FragmentBaseStationBinding>inflateInternal(inflater, R.layout.fragment_base_station, null, false, component);
  }

  @NonNull
  public static FragmentBaseStationBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_base_station.
    return (FragmentBaseStationBinding)bind(component, view, R.layout.fragment_base_station);
  }
}
