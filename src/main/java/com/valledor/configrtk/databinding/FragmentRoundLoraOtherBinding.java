/*
 * Holds references to the views of the fragment_round_lora_other layout and one bindable
 * RoundLoraEntity. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_round_lora_other, using the default binding component unless one is supplied.
 * The entity is assigned through the abstract setRoundlora, which the subclass implements by
 * storing it and scheduling a rebind.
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
import com.valledor.configrtk.bean.RoundLoraEntity;

public abstract class FragmentRoundLoraOtherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanguageConfig;

  @NonNull
  public final LinearLayout llVendorSetting;

  @NonNull
  public final TextView tvNetworkConfig;

  @NonNull
  public final TextView tvVendorConfig;

  /**
   * Returned by getRoundlora. It changes only through setRoundlora, which accepts null.
   */
  @Bindable
  protected RoundLoraEntity mRoundlora;

  /**
   * The four views are stored unchanged, so the subclass passes them in this order from its
   * bindings array.
   */
  protected FragmentRoundLoraOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanguageConfig, LinearLayout llVendorSetting, TextView tvNetworkConfig,
      TextView tvVendorConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguageConfig = llLanguageConfig;
    this.llVendorSetting = llVendorSetting;
    this.tvNetworkConfig = tvNetworkConfig;
    this.tvVendorConfig = tvVendorConfig;
  }

  public abstract void setRoundlora(@Nullable RoundLoraEntity roundlora);

  @Nullable
  public RoundLoraEntity getRoundlora() {
    return mRoundlora;
  }

  @NonNull
  public static FragmentRoundLoraOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundLoraOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The view is attached to it only when root is present and attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRoundLoraOtherBinding>inflateInternal(inflater, R.layout.fragment_round_lora_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoundLoraOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundLoraOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<FragmentRoundLoraOtherBinding>inflateInternal(inflater, R.layout.fragment_round_lora_other, null, false, component);
  }

  public static FragmentRoundLoraOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoundLoraOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentRoundLoraOtherBinding)bind(component, view, R.layout.fragment_round_lora_other);
  }
}
