/*
 * Abstract binding for the tilt-measuring layout: it exposes the rod-length input and its row, the
 * fusion and independent output radio buttons and their group, the enable switch and the save
 * text. It also holds a bindable VectorBean variable. A subclass must supply setVector, while
 * getVector returns what was last stored. The static inflate and bind overloads all resolve
 * through ViewDataBinding with the fragment_tilt_measuring layout id, using the default component
 * unless one is given.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentTiltMeasuringBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLengthOfAlignmentRod;

  @NonNull
  public final LinearLayout llLengthOfAlignmentRod;

  @NonNull
  public final RadioButton rbFusionOutput;

  @NonNull
  public final RadioButton rbIndependentOutput;

  @NonNull
  public final RadioGroup rgOutputType;

  @NonNull
  public final Switch scEnable;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected VectorBean mVector;

  /**
   * Each view parameter is assigned to the final field of the same name, so the subclass must pass
   * them in this order.
   */
  protected FragmentTiltMeasuringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etLengthOfAlignmentRod, LinearLayout llLengthOfAlignmentRod,
      RadioButton rbFusionOutput, RadioButton rbIndependentOutput, RadioGroup rgOutputType,
      Switch scEnable, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLengthOfAlignmentRod = etLengthOfAlignmentRod;
    this.llLengthOfAlignmentRod = llLengthOfAlignmentRod;
    this.rbFusionOutput = rbFusionOutput;
    this.rbIndependentOutput = rbIndependentOutput;
    this.rgOutputType = rgOutputType;
    this.scEnable = scEnable;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the concrete subclass, which stores the vector in mVector and arranges the
   * rebind.
   */
  public abstract void setVector(@Nullable VectorBean vector);

  @Nullable
  public VectorBean getVector() {
    // Returns null if no vector has been set.
    return mVector;
  }

  @NonNull
  public static FragmentTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tilt_measuring into root (attaching when asked) and builds
    // the matching binding subclass.
    return ViewDataBinding.<FragmentTiltMeasuringBinding>inflateInternal(inflater, R.layout.fragment_tilt_measuring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTiltMeasuringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, giving a detached root view.
    return ViewDataBinding.<FragmentTiltMeasuringBinding>inflateInternal(inflater, R.layout.fragment_tilt_measuring, null, false, component);
  }

  public static FragmentTiltMeasuringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiltMeasuringBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the fragment_tilt_measuring id tells the mappers
    // which binding class to build.
    return (FragmentTiltMeasuringBinding)bind(component, view, R.layout.fragment_tilt_measuring);
  }
}
