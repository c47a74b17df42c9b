/*
 * Holds typed references to the views of the layout_work_mode_benchmark_auto layout, plus one
 * bindable variable, an upload BaseStationEntity. The static inflate and bind methods are the
 * entry points that create an instance. They hand the layout resource id to ViewDataBinding, which
 * builds the concrete subclass. That subclass fills the view fields through the protected
 * constructor and implements setUpload. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like their deprecated counterparts with
 * the default component.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.BaseStationEntity;

/**
 * Every view field is final and assigned exactly once in the constructor, so a maintainer can read
 * them at any time after inflate or bind returns without null checks.
 */
public abstract class LayoutWorkModeBenchmarkAutoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clWorkMode;

  @NonNull
  public final ConstraintLayout clWorkModeBg;

  @NonNull
  public final ImageView ivWorkModeBack;

  @NonNull
  public final LinearLayout llDiffLocationConnect;

  @NonNull
  public final LinearLayout llLora;

  @NonNull
  public final LinearLayout llUpdateConfig;

  @NonNull
  public final TextView tvDiffContent;

  @NonNull
  public final TextView tvDiffService;

  @NonNull
  public final TextView tvDiffServiceLoraFrequencyBand;

  @NonNull
  public final TextView tvDiffServiceLoraId;

  @NonNull
  public final TextView tvDiffTitle;

  @NonNull
  public final TextView tvWorkMode;

  @NonNull
  public final TextView tvWorkModeChild;

  @NonNull
  public final TextView tvWorkModeUpdate;

  /**
   * Current value of the upload variable, possibly null. Subclasses write it in setUpload and it
   * is only returned here, so reading it does not trigger a rebind.
   */
  @Bindable
  protected BaseStationEntity mUpload;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is stored
   * into the field of the same name. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected LayoutWorkModeBenchmarkAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clWorkMode, ConstraintLayout clWorkModeBg,
      ImageView ivWorkModeBack, LinearLayout llDiffLocationConnect, LinearLayout llLora,
      LinearLayout llUpdateConfig, TextView tvDiffContent, TextView tvDiffService,
      TextView tvDiffServiceLoraFrequencyBand, TextView tvDiffServiceLoraId, TextView tvDiffTitle,
      TextView tvWorkMode, TextView tvWorkModeChild, TextView tvWorkModeUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWorkMode = clWorkMode;
    this.clWorkModeBg = clWorkModeBg;
    this.ivWorkModeBack = ivWorkModeBack;
    this.llDiffLocationConnect = llDiffLocationConnect;
    this.llLora = llLora;
    this.llUpdateConfig = llUpdateConfig;
    this.tvDiffContent = tvDiffContent;
    this.tvDiffService = tvDiffService;
    this.tvDiffServiceLoraFrequencyBand = tvDiffServiceLoraFrequencyBand;
    this.tvDiffServiceLoraId = tvDiffServiceLoraId;
    this.tvDiffTitle = tvDiffTitle;
    this.tvWorkMode = tvWorkMode;
    this.tvWorkModeChild = tvWorkModeChild;
    this.tvWorkModeUpdate = tvWorkModeUpdate;
  }

  /**
   * Implementations must store the value in mUpload and schedule a rebind so the views reflect it.
   */
  public abstract void setUpload(@Nullable BaseStationEntity upload);

  @Nullable
  public BaseStationEntity getUpload() {
    return mUpload;
  }

  /**
   * Equivalent to inflate(inflater, null) with the default component, so the returned root view is
   * not attached to any parent.
   */
  @NonNull
  public static LayoutWorkModeBenchmarkAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_work_mode_benchmark_auto,
   *                   null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutWorkModeBenchmarkAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutWorkModeBenchmarkAutoBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_auto, null, false, component);
  }

  @NonNull
  public static LayoutWorkModeBenchmarkAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_work_mode_benchmark_auto,
   *                   root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutWorkModeBenchmarkAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkModeBenchmarkAutoBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_auto, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_work_mode_benchmark_auto instead of inflating a new
   * one.
   */
  public static LayoutWorkModeBenchmarkAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutWorkModeBenchmarkAutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding choosing the binding class from the layout id. A view
    // from another layout breaks that assumption.
    return (LayoutWorkModeBenchmarkAutoBinding)bind(component, view, R.layout.layout_work_mode_benchmark_auto);
  }
}
