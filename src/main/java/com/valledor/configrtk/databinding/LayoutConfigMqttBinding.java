/*
 * Exposes the MQTT configuration layout as a root ConstraintLayout plus five child
 * ItemInputBinding rows for ip, port, topic, user name and password. Callers reach each row's own
 * views through these children. Static factories inflate R.layout.layout_config_mqtt or wrap an
 * existing view, always through ViewDataBinding's inflateInternal or bind.
 * LayoutConfigMqttBindingImpl is the concrete type built, and it decides which mapped slot fills
 * each field.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class LayoutConfigMqttBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMqtt;

  @NonNull
  public final ItemInputBinding itemIp;

  @NonNull
  public final ItemInputBinding itemPort;

  @NonNull
  public final ItemInputBinding itemTopic;

  @NonNull
  public final ItemInputBinding itemUserName;

  @NonNull
  public final ItemInputBinding itemUserPwd;

  /**
   * The parameter order differs from the include slot order: the subclass passes slot 5 as
   * itemTopic, slot 3 as itemUserName and slot 4 as itemUserPwd, so reordering parameters here
   * would swap rows.
   */
  protected LayoutConfigMqttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMqtt, ItemInputBinding itemIp, ItemInputBinding itemPort,
      ItemInputBinding itemTopic, ItemInputBinding itemUserName, ItemInputBinding itemUserPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMqtt = clMqtt;
    this.itemIp = itemIp;
    this.itemPort = itemPort;
    this.itemTopic = itemTopic;
    this.itemUserName = itemUserName;
    this.itemUserPwd = itemUserPwd;
  }

  @NonNull
  public static LayoutConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; root affects only layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding with the requested
    // component.
    return ViewDataBinding.<LayoutConfigMqttBinding>inflateInternal(inflater, R.layout.layout_config_mqtt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<LayoutConfigMqttBinding>inflateInternal(inflater, R.layout.layout_config_mqtt, null, false, component);
  }

  public static LayoutConfigMqttBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigMqttBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_config_mqtt.
    return (LayoutConfigMqttBinding)bind(component, view, R.layout.layout_config_mqtt);
  }
}
