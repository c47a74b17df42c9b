/*
 * Exposes the NTRIP configuration layout: a root ConstraintLayout, five child ItemInputBinding
 * rows for ip, mount, port, user name and password, and a LinearLayout holding a Spinner for the
 * NTRIP version. Unlike the other configuration layouts, it mixes plain views with included
 * bindings, so callers reach row views through the children and the version selection through
 * spNtripVer directly. Static factories inflate R.layout.layout_config_ntrip or wrap an existing
 * view. Every path goes through ViewDataBinding's inflateInternal or bind keyed by that id.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class LayoutConfigNtripBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNtrIp;

  @NonNull
  public final ItemInputBinding itemIp;

  @NonNull
  public final ItemInputBinding itemMount;

  @NonNull
  public final ItemInputBinding itemPort;

  @NonNull
  public final ItemInputBinding itemUserName;

  @NonNull
  public final ItemInputBinding itemUserPwd;

  @NonNull
  public final LinearLayout llNtripVer;

  @NonNull
  public final Spinner spNtripVer;

  /**
   * Takes the root, the five rows and the two version views in this parameter order, and the
   * subclass must pass its mapped slots in the same order.
   */
  protected LayoutConfigNtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNtrIp, ItemInputBinding itemIp, ItemInputBinding itemMount,
      ItemInputBinding itemPort, ItemInputBinding itemUserName, ItemInputBinding itemUserPwd,
      LinearLayout llNtripVer, Spinner spNtripVer) {
    // The local field count passed here tells the base class how many observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNtrIp = clNtrIp;
    this.itemIp = itemIp;
    this.itemMount = itemMount;
    this.itemPort = itemPort;
    this.itemUserName = itemUserName;
    this.itemUserPwd = itemUserPwd;
    this.llNtripVer = llNtripVer;
    this.spNtripVer = spNtripVer;
  }

  @NonNull
  public static LayoutConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for R.layout.layout_config_ntrip with the given
    // component.
    return ViewDataBinding.<LayoutConfigNtripBinding>inflateInternal(inflater, R.layout.layout_config_ntrip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutConfigNtripBinding>inflateInternal(inflater, R.layout.layout_config_ntrip, null, false, component);
  }

  public static LayoutConfigNtripBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigNtripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_config_ntrip.
    return (LayoutConfigNtripBinding)bind(component, view, R.layout.layout_config_ntrip);
  }
}
