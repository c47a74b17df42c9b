/*
 * Holds typed references to the views of the layout_work_mode_benchmark_diff layout, plus two
 * bindable variables: upload, a BaseStationEntity, and diff, a MeasureStationEntity. inflate and
 * bind give the layout resource id to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills the view fields through the protected constructor and implements both setters.
 * The getters only return the last stored values. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the full forms.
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
import com.valledor.configrtk.bean.MeasureStationEntity;

/**
 * All 21 view fields are final, set once by the constructor, and reflect the views found when the
 * binding was created.
 */
public abstract class LayoutWorkModeBenchmarkDiffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDiff;

  @NonNull
  public final LinearLayout clWorkMode;

  @NonNull
  public final ConstraintLayout clWorkModeBg;

  @NonNull
  public final ImageView ivWorkModeBack;

  @NonNull
  public final LinearLayout llDiffConnect;

  @NonNull
  public final LinearLayout llDiffLora;

  @NonNull
  public final LinearLayout llLora;

  @NonNull
  public final LinearLayout llUpdateConfig;

  @NonNull
  public final LinearLayout llUploadConnect;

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
  public final TextView tvLoraFrequencyBand;

  @NonNull
  public final TextView tvLoraId;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadService;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvWorkMode;

  @NonNull
  public final TextView tvWorkModeChild;

  @NonNull
  public final TextView tvWorkModeUpdate;

  /**
   * Last upload value set, possibly null. Only subclasses write it, from setUpload.
   */
  @Bindable
  protected BaseStationEntity mUpload;

  /**
   * Last diff value set, possibly null. It is kept separate from mUpload so the two can change
   * independently.
   */
  @Bindable
  protected MeasureStationEntity mDiff;

  /**
   * Argument order must match the field order below, since each parameter is stored into the field
   * of the same name. _localFieldCount goes to ViewDataBinding for observable tracking.
   */
  protected LayoutWorkModeBenchmarkDiffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clDiff, LinearLayout clWorkMode,
      ConstraintLayout clWorkModeBg, ImageView ivWorkModeBack, LinearLayout llDiffConnect,
      LinearLayout llDiffLora, LinearLayout llLora, LinearLayout llUpdateConfig,
      LinearLayout llUploadConnect, TextView tvDiffContent, TextView tvDiffService,
      TextView tvDiffServiceLoraFrequencyBand, TextView tvDiffServiceLoraId, TextView tvDiffTitle,
      TextView tvLoraFrequencyBand, TextView tvLoraId, TextView tvUploadContent,
      TextView tvUploadService, TextView tvUploadTitle, TextView tvWorkMode,
      TextView tvWorkModeChild, TextView tvWorkModeUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiff = clDiff;
    this.clWorkMode = clWorkMode;
    this.clWorkModeBg = clWorkModeBg;
    this.ivWorkModeBack = ivWorkModeBack;
    this.llDiffConnect = llDiffConnect;
    this.llDiffLora = llDiffLora;
    this.llLora = llLora;
    this.llUpdateConfig = llUpdateConfig;
    this.llUploadConnect = llUploadConnect;
    this.tvDiffContent = tvDiffContent;
    this.tvDiffService = tvDiffService;
    this.tvDiffServiceLoraFrequencyBand = tvDiffServiceLoraFrequencyBand;
    this.tvDiffServiceLoraId = tvDiffServiceLoraId;
    this.tvDiffTitle = tvDiffTitle;
    this.tvLoraFrequencyBand = tvLoraFrequencyBand;
    this.tvLoraId = tvLoraId;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadService = tvUploadService;
    this.tvUploadTitle = tvUploadTitle;
    this.tvWorkMode = tvWorkMode;
    this.tvWorkModeChild = tvWorkModeChild;
    this.tvWorkModeUpdate = tvWorkModeUpdate;
  }

  /**
   * Implementations are expected to store the value in mUpload and schedule a rebind.
   */
  public abstract void setUpload(@Nullable BaseStationEntity upload);

  @Nullable
  public BaseStationEntity getUpload() {
    return mUpload;
  }

  /**
   * Implementations are expected to store the value in mDiff and schedule a rebind, as for upload.
   */
  public abstract void setDiff(@Nullable MeasureStationEntity diff);

  @Nullable
  public MeasureStationEntity getDiff() {
    return mDiff;
  }

  /**
   * Inflates with no parent and the default component, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutWorkModeBenchmarkDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_work_mode_benchmark_diff,
   *                   null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutWorkModeBenchmarkDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout standalone.
    return ViewDataBinding.<LayoutWorkModeBenchmarkDiffBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_diff, null, false, component);
  }

  @NonNull
  public static LayoutWorkModeBenchmarkDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_work_mode_benchmark_diff,
   *                   root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutWorkModeBenchmarkDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated view to that parent during
    // inflation.
    return ViewDataBinding.<LayoutWorkModeBenchmarkDiffBinding>inflateInternal(inflater, R.layout.layout_work_mode_benchmark_diff, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from layout_work_mode_benchmark_diff, using the default
   * component.
   */
  public static LayoutWorkModeBenchmarkDiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutWorkModeBenchmarkDiffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_work_mode_benchmark_diff, since ViewDataBinding
    // picks the binding class from that layout id.
    return (LayoutWorkModeBenchmarkDiffBinding)bind(component, view, R.layout.layout_work_mode_benchmark_diff);
  }
}
