/*
 * Declares the typed binding for the upload-data fragment layout. It holds five view references
 * fixed at construction and two bindable variables, context and helmet, whose setters the
 * implementation class supplies. The static inflate and bind methods all hand
 * R.layout.fragment_upload_data to the library and cast the result, so callers get this type
 * rather than a plain ViewDataBinding.
 */
package com.valledor.configrtk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.HelmetParameterEntity;

public abstract class FragmentUploadDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfig808;

  @NonNull
  public final LinearLayout llConfigMqtt;

  @NonNull
  public final Switch swOpenMqtt;

  @NonNull
  public final Switch swOpenS808;

  @NonNull
  public final Switch swOpenSpp;

  /**
   * Read by getContext; only the implementation's setter writes it.
   */
  @Bindable
  protected Context mContext;

  @Bindable
  protected HelmetParameterEntity mHelmet;

  /**
   * Receives views that the implementation has already found; the parameter order here is not the
   * order of their slots in the layout.
   */
  protected FragmentUploadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llConfig808, LinearLayout llConfigMqtt, Switch swOpenMqtt, Switch swOpenS808,
      Switch swOpenSpp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfig808 = llConfig808;
    this.llConfigMqtt = llConfigMqtt;
    this.swOpenMqtt = swOpenMqtt;
    this.swOpenS808 = swOpenS808;
    this.swOpenSpp = swOpenSpp;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setHelmet(@Nullable HelmetParameterEntity helmet);

  @Nullable
  public HelmetParameterEntity getHelmet() {
    return mHelmet;
  }

  @NonNull
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDataBinding>inflateInternal(inflater, R.layout.fragment_upload_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDataBinding>inflateInternal(inflater, R.layout.fragment_upload_data, null, false, component);
  }

  public static FragmentUploadDataBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadDataBinding)bind(component, view, R.layout.fragment_upload_data);
  }
}
