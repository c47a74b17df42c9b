/*
 * Exposes the 808 configuration layout as two child ItemInputBinding objects, itemIp and itemPort,
 * and gives callers access to the included rows' own views through them. Static factories inflate
 * R.layout.layout_config_808 or wrap an existing view. Every path goes through ViewDataBinding's
 * inflateInternal or bind. LayoutConfig808BindingImpl is the object actually built, and it keeps
 * the children in sync.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class LayoutConfig808Binding extends ViewDataBinding {
  @NonNull
  public final ItemInputBinding itemIp;

  @NonNull
  public final ItemInputBinding itemPort;

  /**
   * The fields hold child bindings rather than plain views; the subclass takes them from the
   * include slots that mapBindings fills.
   */
  protected LayoutConfig808Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputBinding itemIp, ItemInputBinding itemPort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIp = itemIp;
    this.itemPort = itemPort;
  }

  @NonNull
  public static LayoutConfig808Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig808Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfig808Binding>inflateInternal(inflater, R.layout.layout_config_808, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfig808Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig808Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutConfig808Binding>inflateInternal(inflater, R.layout.layout_config_808, null, false, component);
  }

  public static LayoutConfig808Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfig808Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving R.layout.layout_config_808 to this binding's
    // subclass.
    return (LayoutConfig808Binding)bind(component, view, R.layout.layout_config_808);
  }
}
