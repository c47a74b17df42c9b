/*
 * Declares the binding for the measurement work-mode layout: public view fields set once in the
 * constructor, plus one bindable MeasureStationEntity. setMeasure is left to a subclass, which
 * must store the value and refresh the views, while getMeasure returns whatever was last stored.
 * The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_work_mode_measurement, and bind wraps an existing view; overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.valledor.configrtk.bean.MeasureStationEntity;

public abstract class LayoutWorkModeMeasurementBinding extends ViewDataBinding {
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
  public final TextView tvWorkModeUpdate;

  @Bindable
  protected MeasureStationEntity mMeasure;

  /**
   * The order of the view parameters is fixed; subclasses must pass views in exactly this
   * sequence, or fields receive the wrong views.
   */
  protected LayoutWorkModeMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clWorkMode, ConstraintLayout clWorkModeBg,
      ImageView ivWorkModeBack, LinearLayout llDiffLocationConnect, LinearLayout llLora,
      LinearLayout llUpdateConfig, TextView tvDiffContent, TextView tvDiffService,
      TextView tvDiffServiceLoraFrequencyBand, TextView tvDiffServiceLoraId, TextView tvDiffTitle,
      TextView tvWorkMode, TextView tvWorkModeUpdate) {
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
    this.tvWorkModeUpdate = tvWorkModeUpdate;
  }

  /**
   * Implementations are expected to store the value in mMeasure and schedule a view refresh;
   * passing null is allowed.
   */
  public abstract void setMeasure(@Nullable MeasureStationEntity measure);

  @Nullable
  public MeasureStationEntity getMeasure() {
    // Returns the stored reference itself, which is null before any setMeasure call.
    return mMeasure;
  }

  @NonNull
  public static LayoutWorkModeMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutWorkModeMeasurementBinding>inflateInternal(inflater, R.layout.layout_work_mode_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkModeMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkModeMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.<LayoutWorkModeMeasurementBinding>inflateInternal(inflater, R.layout.layout_work_mode_measurement, null, false, component);
  }

  public static LayoutWorkModeMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkModeMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from layout_work_mode_measurement.
    return (LayoutWorkModeMeasurementBinding)bind(component, view, R.layout.layout_work_mode_measurement);
  }
}
