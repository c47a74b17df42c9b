/*
 * Declares the binding for the layout shown when no benchmark is configured: five non-null view
 * references and static factories, with no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_work_mode_benchmark_null, and bind wraps a
 * view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutWorkModeBenchmarkNullBinding extends ViewDataBinding {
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
   * Subclasses call this after locating the views, passing them in this fixed parameter order; the
   * base class receives the root and the count of observed fields.
   */
  protected LayoutWorkModeBenchmarkNullBinding(Object _bindingComponent, View _root,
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
  public static LayoutWorkModeBenchmarkNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeBenchmarkNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkModeBenchmarkNullBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_null, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkModeBenchmarkNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeBenchmarkNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutWorkModeBenchmarkNullBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_null, null, false, component);
  }

  public static LayoutWorkModeBenchmarkNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkModeBenchmarkNullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast expects the view to come
    // from layout_work_mode_benchmark_null.
    return (LayoutWorkModeBenchmarkNullBinding)bind(component, view, R.layout.layout_work_mode_benchmark_null);
  }
}
