/*
 * Abstract binding for the fragment_config_network layout. It exposes the WiFi LinearLayout, three
 * RadioSelectItems and their group as final public fields. It also holds two bindable variables,
 * helmet and context, each with a getter here and an abstract setter that the concrete subclass
 * implements. All static factories end in either ViewDataBinding.inflateInternal or the static
 * bind with this layout's id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.valledor.configrtk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

public abstract class FragmentConfigNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfigWifi;

  @NonNull
  public final RadioSelectItem rsi4g;

  @NonNull
  public final RadioSelectItemGroup rsiGroup;

  @NonNull
  public final RadioSelectItem rsiUnable;

  @NonNull
  public final RadioSelectItem rsiWifi;

  @Bindable
  protected HelmetParameterEntity mHelmet;

  /**
   * Bindable under BR.context; the getter returns whatever the subclass setter last stored, or
   * null.
   */
  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views come from the
   * mapped bindings array.
   */
  protected FragmentConfigNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConfigWifi, RadioSelectItem rsi4g, RadioSelectItemGroup rsiGroup,
      RadioSelectItem rsiUnable, RadioSelectItem rsiWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfigWifi = llConfigWifi;
    this.rsi4g = rsi4g;
    this.rsiGroup = rsiGroup;
    this.rsiUnable = rsiUnable;
    this.rsiWifi = rsiWifi;
  }

  /**
   * Implemented by the subclass, which decides whether a new helmet triggers a rebind.
   */
  public abstract void setHelmet(@Nullable HelmetParameterEntity helmet);

  @Nullable
  public HelmetParameterEntity getHelmet() {
    return mHelmet;
  }

  /**
   * Implemented by the subclass; this class only provides storage and a getter.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false it is only laid out
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_config_network and builds the binding over the new views in one call.
    return ViewDataBinding.<FragmentConfigNetworkBinding>inflateInternal(inflater, R.layout.fragment_config_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<FragmentConfigNetworkBinding>inflateInternal(inflater, R.layout.fragment_config_network, null, false, component);
  }

  public static FragmentConfigNetworkBinding bind(@NonNull View view) {
    // For an already inflated view, which must be the root of a fragment_config_network view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (FragmentConfigNetworkBinding)bind(component, view, R.layout.fragment_config_network);
  }
}
