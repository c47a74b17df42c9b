/*
 * Abstract binding for the fragment_config_mqtt layout, which exposes its MqttView and save
 * TextView as final public fields and declares no variables. Every static factory ends in either
 * ViewDataBinding.inflateInternal or the static bind with this layout's id. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.view.MqttView;

public abstract class FragmentConfigMqttBinding extends ViewDataBinding {
  @NonNull
  public final MqttView mqttView;

  @NonNull
  public final TextView tvSave;

  /**
   * Both views are taken from slots of the bindings array that the concrete subclass builds.
   */
  protected FragmentConfigMqttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MqttView mqttView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mqttView = mqttView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_config_mqtt and builds the binding over the new view tree.
    return ViewDataBinding.<FragmentConfigMqttBinding>inflateInternal(inflater, R.layout.fragment_config_mqtt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentConfigMqttBinding>inflateInternal(inflater, R.layout.fragment_config_mqtt, null, false, component);
  }

  public static FragmentConfigMqttBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_config_mqtt view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigMqttBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the class registered for this layout id.
    return (FragmentConfigMqttBinding)bind(component, view, R.layout.fragment_config_mqtt);
  }
}
