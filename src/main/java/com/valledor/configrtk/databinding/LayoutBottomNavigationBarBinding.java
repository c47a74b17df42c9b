/*
 * Holds typed references to the bottom navigation bar layout's views and creates them through
 * static factories that either inflate R.layout.layout_bottom_navigation_bar or wrap a view that
 * is already inflated. It has two ConstraintLayout containers, two ImageViews and two TextViews.
 * Every factory ends in ViewDataBinding's inflateInternal or bind, keyed by that layout id, which
 * builds and returns the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class LayoutBottomNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentConnect;

  @NonNull
  public final ConstraintLayout clUserCenter;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConnect;

  /**
   * The base class records the component, the root view and the number of observed local fields;
   * the view fields are final, so they point at the same views for the binding's whole life.
   */
  protected LayoutBottomNavigationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCurrentConnect, ConstraintLayout clUserCenter,
      ImageView ivCenter, ImageView ivConnect, TextView tvCenter, TextView tvConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentConnect = clCurrentConnect;
    this.clUserCenter = clUserCenter;
    this.ivCenter = ivCenter;
    this.ivConnect = ivConnect;
    this.tvCenter = tvCenter;
    this.tvConnect = tvConnect;
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Usual entry point: it fills in the default component. When attachToRoot is false, root is
    // used only to build layout params for the inflated view, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching concrete binding, cast to this
    // type by the type argument.
    return ViewDataBinding.<LayoutBottomNavigationBarBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutBottomNavigationBarBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_bar, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view is expected to come from this
   * layout, since the lookup is keyed by its layout id.
   */
  public static LayoutBottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNavigationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the concrete binding for
    // R.layout.layout_bottom_navigation_bar.
    return (LayoutBottomNavigationBarBinding)bind(component, view, R.layout.layout_bottom_navigation_bar);
  }
}
