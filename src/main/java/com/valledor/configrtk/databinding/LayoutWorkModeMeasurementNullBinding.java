/*
 * Data-binding holder for R.layout.layout_work_mode_measurement_null. It exposes two
 * ConstraintLayouts (clWorkMode and clWorkModeBg), the ImageView ivBack, and the TextViews
 * tvNotConfig and tvWorkMode. The inflate overloads build a new tree and bind wraps an existing
 * one. Every route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout
 * id, with DataBindingUtil.getDefaultComponent() used when no component is given.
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

public abstract class LayoutWorkModeMeasurementNullBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWorkMode;

  @NonNull
  public final ConstraintLayout clWorkModeBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNotConfig;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * The subclass passes views found in the inflated tree. clWorkModeBg receives the root, which is
   * why the subclass clears the root's tag through this field.
   */
  protected LayoutWorkModeMeasurementNullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWorkMode, ConstraintLayout clWorkModeBg,
      ImageView ivBack, TextView tvNotConfig, TextView tvWorkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWorkMode = clWorkMode;
    this.clWorkModeBg = clWorkModeBg;
    this.ivBack = ivBack;
    this.tvNotConfig = tvNotConfig;
    this.tvWorkMode = tvWorkMode;
  }

  @NonNull
  public static LayoutWorkModeMeasurementNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut. attachToRoot true adds the new tree to root; false leaves
    // attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeMeasurementNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkModeMeasurementNullBinding>inflateInternal(inflater, R.layout.layout_work_mode_measurement_null, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkModeMeasurementNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeMeasurementNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<LayoutWorkModeMeasurementNullBinding>inflateInternal(inflater, R.layout.layout_work_mode_measurement_null, null, false, component);
  }

  public static LayoutWorkModeMeasurementNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkModeMeasurementNullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, as the cast assumes.
    return (LayoutWorkModeMeasurementNullBinding)bind(component, view, R.layout.layout_work_mode_measurement_null);
  }
}
