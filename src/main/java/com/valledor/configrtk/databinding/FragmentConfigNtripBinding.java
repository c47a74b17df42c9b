/*
 * Declares the binding for the NTRIP config layout, holding its NtrIpView and save TextView as
 * final fields set once in the constructor. Static inflate and bind factories create or attach a
 * binding for R.layout.fragment_config_ntrip. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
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
import com.valledor.configrtk.view.NtrIpView;

public abstract class FragmentConfigNtripBinding extends ViewDataBinding {
  public final TextView tvSave;

  public final NtrIpView ntripView;

  protected FragmentConfigNtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NtrIpView ntripView, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ntripView = ntripView;
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // inflated view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigNtripBinding>inflateInternal(inflater, R.layout.fragment_config_ntrip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentConfigNtripBinding>inflateInternal(inflater, R.layout.fragment_config_ntrip, null, false, component);
  }

  public static FragmentConfigNtripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigNtripBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_config_ntrip layout for this cast to hold.
    return (FragmentConfigNtripBinding)bind(component, view, R.layout.fragment_config_ntrip);
  }
}
