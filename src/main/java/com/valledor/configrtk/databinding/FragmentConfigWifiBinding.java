/*
 * Declares the binding for the Wi-Fi config layout. It holds two included item_input bindings for
 * name and password, a security choice group with two options, a container and a save button, plus
 * one bindable WifiBean variable. A subclass implements setWifibean so that storing the bean also
 * schedules a rebind; getWifibean returns the last stored value. The static inflate and bind
 * factories resolve R.layout.fragment_config_wifi, and the short overloads delegate with the
 * default component.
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
import com.valledor.configrtk.bean.WifiBean;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

public abstract class FragmentConfigWifiBinding extends ViewDataBinding {
  /**
   * Included item_input layouts are exposed as their own bindings, not as plain views, so their
   * inner views are reached through these fields.
   */
  public final ItemInputBinding itemWifiName;

  public final ItemInputBinding itemWifiPwd;

  public final LinearLayout llWifiSafty;

  public final RadioSelectItemGroup rsiGroup;

  public final RadioSelectItem rsiNone;

  public final RadioSelectItem rsiPsw;

  public final TextView tvSave;

  @Bindable
  protected WifiBean mWifibean;

  protected FragmentConfigWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputBinding itemWifiName, ItemInputBinding itemWifiPwd, LinearLayout llWifiSafty,
      RadioSelectItemGroup rsiGroup, RadioSelectItem rsiNone, RadioSelectItem rsiPsw,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWifiName = itemWifiName;
    this.itemWifiPwd = itemWifiPwd;
    this.llWifiSafty = llWifiSafty;
    this.rsiGroup = rsiGroup;
    this.rsiNone = rsiNone;
    this.rsiPsw = rsiPsw;
    this.tvSave = tvSave;
  }

  /**
   * Assigning mWifibean alone would not update any view; the implementation must also flag the
   * change and request a rebind.
   */
  public abstract void setWifibean(@Nullable WifiBean wifibean);

  @Nullable
  public WifiBean getWifibean() {
    return mWifibean;
  }

  @NonNull
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigWifiBinding>inflateInternal(inflater, R.layout.fragment_config_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned root view has no parent yet.
    return ViewDataBinding.<FragmentConfigWifiBinding>inflateInternal(inflater, R.layout.fragment_config_wifi, null, false, component);
  }

  public static FragmentConfigWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_config_wifi layout for this cast to hold.
    return (FragmentConfigWifiBinding)bind(component, view, R.layout.fragment_config_wifi);
  }
}
