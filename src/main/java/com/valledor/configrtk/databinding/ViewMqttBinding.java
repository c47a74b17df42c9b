/*
 * Data-binding holder for R.layout.view_mqtt. It exposes the ImageView ivFoldOrOpen and mqttView,
 * the binding of the layout_config_mqtt layout nested inside it, so callers reach the nested views
 * through that field. The static inflate and bind overloads delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id, using
 * DataBindingUtil.getDefaultComponent() when none is supplied.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class ViewMqttBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFoldOrOpen;

  @NonNull
  public final LayoutConfigMqttBinding mqttView;

  /**
   * mqttView is a whole child binding rather than a view. The subclass wires it as a contained
   * binding, so it rebinds together with this one.
   */
  protected ViewMqttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFoldOrOpen, LayoutConfigMqttBinding mqttView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFoldOrOpen = ivFoldOrOpen;
    this.mqttView = mqttView;
  }

  @NonNull
  public static ViewMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. attachToRoot true adds the new tree to root; false leaves
    // attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMqttBinding>inflateInternal(inflater, R.layout.view_mqtt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<ViewMqttBinding>inflateInternal(inflater, R.layout.view_mqtt, null, false, component);
  }

  public static ViewMqttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMqttBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_mqtt, as the cast assumes.
    return (ViewMqttBinding)bind(component, view, R.layout.view_mqtt);
  }
}
