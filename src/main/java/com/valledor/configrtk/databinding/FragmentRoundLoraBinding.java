/*
 * Holds typed references to the views of the fragment_round_lora layout, including the binding of
 * an included bottom navigation bar, plus one bindable DeviceInfoBean. Callers get an instance
 * through the static inflate or bind overloads. Each overload ends in a ViewDataBinding call keyed
 * by R.layout.fragment_round_lora, using the default binding component unless one is passed. The
 * bean is assigned through the abstract setDeviceInfo, which the concrete subclass implements by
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;

public abstract class FragmentRoundLoraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final LayoutBottomNavigationBarBinding layoutBottomNavigationBar;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvValledorVip;

  @NonNull
  public final TextView tvOtherSetting;

  /**
   * Returned by getDeviceInfo. It is null until setDeviceInfo runs, and that setter also accepts
   * null.
   */
  @Bindable
  protected DeviceInfoBean mDeviceInfo;

  /**
   * The int is the number of observed local fields the superclass tracks. The views are stored
   * unchanged, so the subclass must pass them in this declared order.
   */
  protected FragmentRoundLoraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceInfo, LayoutBottomNavigationBarBinding layoutBottomNavigationBar,
      LinearLayout llOtherSetting, TextView tvDeviceImei, TextView tvDisconnect,
      TextView tvFirmwareVersion, TextView tvValledorVip, TextView tvOtherSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceInfo = clDeviceInfo;
    this.layoutBottomNavigationBar = layoutBottomNavigationBar;
    this.llOtherSetting = llOtherSetting;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDisconnect = tvDisconnect;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvValledorVip = tvValledorVip;
    this.tvOtherSetting = tvOtherSetting;
  }

  public abstract void setDeviceInfo(@Nullable DeviceInfoBean deviceInfo);

  @Nullable
  public DeviceInfoBean getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static FragmentRoundLoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundLoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated view is attached to root only when root is present and
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRoundLoraBinding>inflateInternal(inflater, R.layout.fragment_round_lora, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoundLoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundLoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoundLoraBinding>inflateInternal(inflater, R.layout.fragment_round_lora, null, false, component);
  }

  public static FragmentRoundLoraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoundLoraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_round_lora and casts the result to this type.
    return (FragmentRoundLoraBinding)bind(component, view, R.layout.fragment_round_lora);
  }
}
