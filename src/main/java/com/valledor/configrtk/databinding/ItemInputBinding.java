/*
 * Holds references to the five views of the item_input layout, among them a Material
 * TextInputEditText. Its factories either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload reaches ViewDataBinding.inflateInternal with R.layout.item_input,
 * and each bind overload reaches the base bind lookup. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the runtime supplies the
 * concrete instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valledor.configrtk.R;

public abstract class ItemInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInputImei;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given in its final field; the three leading arguments pass straight to
   * ViewDataBinding.
   */
  protected ItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextInputEditText etContent, ImageView ivIcon,
      LinearLayout llInputImei, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.etContent = etContent;
    this.ivIcon = ivIcon;
    this.llInputImei = llInputImei;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.item_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // its container.
    return ViewDataBinding.<ItemInputBinding>inflateInternal(inflater, R.layout.item_input, null, false, component);
  }

  public static ItemInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_input, since the base bind chooses the
    // binding class by layout id.
    return (ItemInputBinding)bind(component, view, R.layout.item_input);
  }
}
