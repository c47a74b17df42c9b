/*
 * Data-binding holder for the drawer item layout. It exposes three final public fields: the check
 * box, the RelativeLayout that wraps the row, and the label. The static inflate overloads build
 * the view tree from R.layout.layout_drawer_item, while bind wraps a tree that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class LayoutDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RelativeLayout rlChecked;

  @NonNull
  public final TextView tvLabel;

  /**
   * Subclasses pass in views already located in the inflated tree. The fields are final, so each
   * one returns the same view object for the binding's whole life.
   */
  protected LayoutDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, RelativeLayout rlChecked, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.rlChecked = rlChecked;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. When attachToRoot is true, the new tree is added to root. When
    // it is false, attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerItemBinding>inflateInternal(inflater, R.layout.layout_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutDrawerItemBinding>inflateInternal(inflater, R.layout.layout_drawer_item, null, false, component);
  }

  public static LayoutDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawerItemBinding)bind(component, view, R.layout.layout_drawer_item);
  }
}
