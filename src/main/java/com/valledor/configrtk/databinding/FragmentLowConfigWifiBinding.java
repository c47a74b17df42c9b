/*
 * Provides typed access to the fragment_low_config_wifi layout. The layout holds two item_input
 * rows for the Wi-Fi name and password, a line layout and a save TextView. It exposes no bindable
 * variables. Every static factory resolves to ViewDataBinding with this one layout resource.
 * FragmentLowConfigWifiBindingImpl fills the fields from its slot array.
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

public abstract class FragmentLowConfigWifiBinding extends ViewDataBinding {
  /**
   * The name and password rows share the item_input layout. Each field is a separate child binding
   * that the subclass observes and rebinds.
   */
  @NonNull
  public final ItemInputBinding itemWifiName;

  @NonNull
  public final ItemInputBinding itemWifiPwd;

  /**
   * This is obtained through LayoutLineBinding.bind on a view found by id, not through an include
   * registration. Because of that, it has no dirty flag here.
   */
  @NonNull
  public final LayoutLineBinding layoutLine;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes 2 as the local field count, one for each item_input child.
   */
  protected FragmentLowConfigWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputBinding itemWifiName, ItemInputBinding itemWifiPwd, LayoutLineBinding layoutLine,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWifiName = itemWifiName;
    this.itemWifiPwd = itemWifiPwd;
    this.layoutLine = layoutLine;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLowConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLowConfigWifiBinding>inflateInternal(inflater, R.layout.fragment_low_config_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLowConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLowConfigWifiBinding>inflateInternal(inflater, R.layout.fragment_low_config_wifi, null, false, component);
  }

  public static FragmentLowConfigWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowConfigWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLowConfigWifiBinding)bind(component, view, R.layout.fragment_low_config_wifi);
  }
}
