/*
 * Exposes the views of the checkbox-with-arrow layout: a CheckBox, two LinearLayouts and a
 * TextView. Static factories either inflate R.layout.layout_checkbox_with_arrow or attach to a
 * view that already exists. All inflation paths meet in ViewDataBinding.inflateInternal, and both
 * bind overloads meet in the library's bind keyed by the same layout id. The concrete object
 * returned is LayoutCheckboxWithArrowBindingImpl, which fills these fields from its mapped view
 * array.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;

public abstract class LayoutCheckboxWithArrowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout llCheckBar;

  @NonNull
  public final LinearLayout llHz;

  @NonNull
  public final TextView tvHz;

  /**
   * The subclass passes the mapped views in this order, so the parameter order must match its
   * casts: slot 1 goes to cbCheck, 0 to llCheckBar, 2 to llHz and 3 to tvHz.
   */
  protected LayoutCheckboxWithArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, LinearLayout llCheckBar, LinearLayout llHz,
      TextView tvHz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.llCheckBar = llCheckBar;
    this.llHz = llHz;
    this.tvHz = tvHz;
  }

  @NonNull
  public static LayoutCheckboxWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckboxWithArrowBinding>inflateInternal(inflater, R.layout.layout_checkbox_with_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckboxWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutCheckboxWithArrowBinding>inflateInternal(inflater, R.layout.layout_checkbox_with_arrow, null, false, component);
  }

  public static LayoutCheckboxWithArrowBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckboxWithArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the layout id and casts it, so the view must have come from
    // this layout.
    return (LayoutCheckboxWithArrowBinding)bind(component, view, R.layout.layout_checkbox_with_arrow);
  }
}
