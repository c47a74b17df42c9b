/*
 * Gives typed references to the views of the fragment_measure_station layout and holds a
 * MeasureStationEntity bound to it. The views include a MqttView, an NtrIpView, and rows and
 * labels for the connection, diff, LoRa and Wi-Fi mode choices. A subclass supplies the views
 * through the constructor and implements setMeasure; getMeasure only returns the stored field. All
 * inflate and bind factories go through ViewDataBinding with the fragment_measure_station layout
 * id. When none is passed, DataBindingUtil's default component is used.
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
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

public abstract class FragmentMeasureStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseConnect;

  @NonNull
  public final LinearLayout llChooseDiff;

  @NonNull
  public final LinearLayout llLora;

  @NonNull
  public final LinearLayout llLoraChannel;

  @NonNull
  public final LinearLayout llLoraSn;

  @NonNull
  public final LinearLayout llWifiMode;

  @NonNull
  public final MqttView mqttView;

  @NonNull
  public final NtrIpView ntripView;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvConnectContent;

  @NonNull
  public final TextView tvDiffContent;

  @NonNull
  public final TextView tvLoraChannel;

  @NonNull
  public final TextView tvLoraSn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWifiMode;

  /**
   * Last entity given to setMeasure; null until one is set, and getMeasure returns it as is.
   */
  @Bindable
  protected MeasureStationEntity mMeasure;

  /**
   * Fifteen view references arrive in the order listed and are assigned to final fields marked
   * NonNull, so the subclass must supply every one; nothing here checks them for null.
   */
  protected FragmentMeasureStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChooseConnect, LinearLayout llChooseDiff,
      LinearLayout llLora, LinearLayout llLoraChannel, LinearLayout llLoraSn,
      LinearLayout llWifiMode, MqttView mqttView, NtrIpView ntripView, TextView tvChooseTitle,
      TextView tvConnectContent, TextView tvDiffContent, TextView tvLoraChannel, TextView tvLoraSn,
      TextView tvSave, TextView tvWifiMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseConnect = llChooseConnect;
    this.llChooseDiff = llChooseDiff;
    this.llLora = llLora;
    this.llLoraChannel = llLoraChannel;
    this.llLoraSn = llLoraSn;
    this.llWifiMode = llWifiMode;
    this.mqttView = mqttView;
    this.ntripView = ntripView;
    this.tvChooseTitle = tvChooseTitle;
    this.tvConnectContent = tvConnectContent;
    this.tvDiffContent = tvDiffContent;
    this.tvLoraChannel = tvLoraChannel;
    this.tvLoraSn = tvLoraSn;
    this.tvSave = tvSave;
    this.tvWifiMode = tvWifiMode;
  }

  /**
   * A subclass implements this and decides whether the new entity reaches the views.
   */
  public abstract void setMeasure(@Nullable MeasureStationEntity measure);

  @Nullable
  public MeasureStationEntity getMeasure() {
    return mMeasure;
  }

  @NonNull
  public static FragmentMeasureStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<FragmentMeasureStationBinding>inflateInternal(inflater, R.layout.fragment_measure_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasureStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and the view is not attached; the caller must add the returned root to its
    // own hierarchy.
    return ViewDataBinding.<FragmentMeasureStationBinding>inflateInternal(inflater, R.layout.fragment_measure_station, null, false, component);
  }

  public static FragmentMeasureStationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_measure_station layout.
    return (FragmentMeasureStationBinding)bind(component, view, R.layout.fragment_measure_station);
  }
}
