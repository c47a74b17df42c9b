/*
 * Holds typed references to the views of the fragment_low_tilt_measuring layout and the VectorBean
 * shown in it, and offers static factories that inflate that layout or attach to a view that
 * already exists. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. When the caller gives no component, DataBindingUtil's default component
 * is used. setVector is abstract, so a subclass decides how a new vector reaches the views;
 * getVector only reads back the stored field.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.VectorBean;

public abstract class FragmentLowTiltMeasuringBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLengthOfAlignmentRod;

  @NonNull
  public final LinearLayout llLengthOfAlignmentRod;

  @NonNull
  public final Switch scEnable;

  @NonNull
  public final TextView tvSave;

  /**
   * Last vector passed to setVector; null until one is set, and getVector returns it unchanged.
   */
  @Bindable
  protected VectorBean mVector;

  /**
   * Stores views that the subclass has already located; the binding component, root and local
   * field count go up to ViewDataBinding untouched.
   */
  protected FragmentLowTiltMeasuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etLengthOfAlignmentRod, LinearLayout llLengthOfAlignmentRod, Switch scEnable,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLengthOfAlignmentRod = etLengthOfAlignmentRod;
    this.llLengthOfAlignmentRod = llLengthOfAlignmentRod;
    this.scEnable = scEnable;
    this.tvSave = tvSave;
  }

  public abstract void setVector(@Nullable VectorBean vector);

  @Nullable
  public VectorBean getVector() {
    return mVector;
  }

  /**
   * Inflates under root; when attachToRoot is true the new view is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentLowTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLowTiltMeasuringBinding>inflateInternal(inflater, R.layout.fragment_low_tilt_measuring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLowTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new view is left unattached for the caller to place.
    return ViewDataBinding.<FragmentLowTiltMeasuringBinding>inflateInternal(inflater, R.layout.fragment_low_tilt_measuring, null, false, component);
  }

  public static FragmentLowTiltMeasuringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowTiltMeasuringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_low_tilt_measuring layout.
    return (FragmentLowTiltMeasuringBinding)bind(component, view, R.layout.fragment_low_tilt_measuring);
  }
}
