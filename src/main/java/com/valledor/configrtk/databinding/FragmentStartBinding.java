/*
 * Holds typed references to the eleven views of the fragment_start layout: three containers, two
 * image views, a Spinner and five text views. It declares no bindable variables, and nothing in
 * this class writes to the views, so the code holding the binding must set any content or
 * listeners itself. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_start, passing the default binding component unless one is given.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceImage;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * This field is a LinearLayout, unlike clDeviceImage and clHead.
   */
  @NonNull
  public final LinearLayout clScan;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivUserCenter;

  @NonNull
  public final Spinner spCustomLanguage;

  @NonNull
  public final TextView tvBlueList;

  @NonNull
  public final TextView tvManuallyEnter;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanTheCode;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The int is the number of observed local fields for the superclass. Each view is stored
   * unchanged, so callers must pass them in the declared order.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceImage, ConstraintLayout clHead, LinearLayout clScan,
      ImageView ivScanIcon, ImageView ivUserCenter, Spinner spCustomLanguage, TextView tvBlueList,
      TextView tvManuallyEnter, TextView tvScan, TextView tvScanTheCode, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceImage = clDeviceImage;
    this.clHead = clHead;
    this.clScan = clScan;
    this.ivScanIcon = ivScanIcon;
    this.ivUserCenter = ivUserCenter;
    this.spCustomLanguage = spCustomLanguage;
    this.tvBlueList = tvBlueList;
    this.tvManuallyEnter = tvManuallyEnter;
    this.tvScan = tvScan;
    this.tvScanTheCode = tvScanTheCode;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The view is attached only when root is present and attachToRoot is true.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }

  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_start and casts the result to this type.
    return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
  }
}
