/*
 * Declares the typed binding for one Bluetooth device row: the row's ConstraintLayout, an icon and
 * two text views, set once by the constructor and exposed as public final fields. It has no
 * bindable variables. The static inflate and bind methods hand R.layout.item_bluetooth_device to
 * the library and cast the result to this type.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class ItemBluetoothDeviceBinding extends ViewDataBinding {
  /**
   * Also the root of the row layout, since the implementation passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clBluetoothDevice;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final TextView tvBluetoothAddress;

  @NonNull
  public final TextView tvBluetoothName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
   */
  protected ItemBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBluetoothDevice, ImageView ivBluetooth, TextView tvBluetoothAddress,
      TextView tvBluetoothName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBluetoothDevice = clBluetoothDevice;
    this.ivBluetooth = ivBluetooth;
    this.tvBluetoothAddress = tvBluetoothAddress;
    this.tvBluetoothName = tvBluetoothName;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, null, false, component);
  }

  public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
    // Wraps a row view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothDeviceBinding)bind(component, view, R.layout.item_bluetooth_device);
  }
}
