/*
 * Data-binding holder for R.layout.view_ntr_ip. It exposes the ImageView ivFoldOrOpen and
 * ntripView, the binding of the layout_config_ntrip layout nested inside it, through which callers
 * reach the nested views. The static inflate and bind overloads delegate to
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

public abstract class ViewNtrIpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFoldOrOpen;

  @NonNull
  public final LayoutConfigNtripBinding ntripView;

  /**
   * ntripView is a child binding rather than a view. The subclass registers it as a contained
   * binding, so it rebinds together with this one.
   */
  protected ViewNtrIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFoldOrOpen, LayoutConfigNtripBinding ntripView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFoldOrOpen = ivFoldOrOpen;
    this.ntripView = ntripView;
  }

  @NonNull
  public static ViewNtrIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. attachToRoot true adds the new tree to root; false leaves
    // attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNtrIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNtrIpBinding>inflateInternal(inflater, R.layout.view_ntr_ip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNtrIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNtrIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds getRoot() where needed.
    return ViewDataBinding.<ViewNtrIpBinding>inflateInternal(inflater, R.layout.view_ntr_ip, null, false, component);
  }

  public static ViewNtrIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNtrIpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_ntr_ip, as the cast assumes.
    return (ViewNtrIpBinding)bind(component, view, R.layout.view_ntr_ip);
  }
}
