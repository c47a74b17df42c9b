/*
 * Declares typed fields for the four TextViews of fragment_about_pdp and two bindable variables, a
 * DeviceInfoBean and a Context. The setters are abstract, so a subclass decides how a new value
 * marks views for refresh; the getters only return the stored fields. Every static inflate and
 * bind method goes through ViewDataBinding with this layout ID, using DataBindingUtil's default
 * component unless one is given.
 */
package com.valledor.configrtk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.DeviceInfoBean;

public abstract class FragmentAboutPdpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvDeviceImei;

  @NonNull
  public final TextView tvDeviceMode;

  @NonNull
  public final TextView tvDeviceSoftVersion;

  @Bindable
  protected DeviceInfoBean mInfo;

  @Bindable
  protected Context mContext;

  /**
   * The views arrive already located. _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields to track.
   */
  protected FragmentAboutPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActivationTime, TextView tvDeviceImei, TextView tvDeviceMode,
      TextView tvDeviceSoftVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivationTime = tvActivationTime;
    this.tvDeviceImei = tvDeviceImei;
    this.tvDeviceMode = tvDeviceMode;
    this.tvDeviceSoftVersion = tvDeviceSoftVersion;
  }

  /**
   * Abstract: storing mInfo and scheduling a refresh are left to the subclass.
   */
  public abstract void setInfo(@Nullable DeviceInfoBean info);

  /**
   * Returns null until setInfo has been called.
   */
  @Nullable
  public DeviceInfoBean getInfo() {
    return mInfo;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentAboutPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<FragmentAboutPdpBinding>inflateInternal(inflater, R.layout.fragment_about_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentAboutPdpBinding>inflateInternal(inflater, R.layout.fragment_about_pdp, null, false, component);
  }

  @NonNull
  public static FragmentAboutPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_about_pdp.
    return (FragmentAboutPdpBinding)bind(component, view, R.layout.fragment_about_pdp);
  }
}
