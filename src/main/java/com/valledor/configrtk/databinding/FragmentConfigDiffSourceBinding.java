/*
 * Abstract binding for the fragment_config_diff_source layout. It exposes the layout's id'd views
 * (two LinearLayouts, three RadioSelectItems and their group) as final public fields, and holds
 * two bindable variables, helmet and context. Each variable has a getter here and an abstract
 * setter that the concrete subclass implements. All static factories end in either
 * ViewDataBinding.inflateInternal or the static bind with this layout's id. The data binding
 * library then chooses the concrete class for that id.
 */
package com.valledor.configrtk.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.view.RadioSelectItem;
import com.valledor.configrtk.view.RadioSelectItemGroup;

public abstract class FragmentConfigDiffSourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llConfigMqtt;

  @NonNull
  public final LinearLayout llConfigNtrip;

  @NonNull
  public final RadioSelectItem rsiBle;

  @NonNull
  public final RadioSelectItemGroup rsiGroup;

  @NonNull
  public final RadioSelectItem rsiMqtt;

  @NonNull
  public final RadioSelectItem rsiNtrip;

  @Bindable
  protected HelmetParameterEntity mHelmet;

  /**
   * Held for the subclass under BR.context; only the setter writes it.
   */
  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments come
   * from slots of the mapped bindings array.
   */
  protected FragmentConfigDiffSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llConfigMqtt, LinearLayout llConfigNtrip,
      RadioSelectItem rsiBle, RadioSelectItemGroup rsiGroup, RadioSelectItem rsiMqtt,
      RadioSelectItem rsiNtrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConfigMqtt = llConfigMqtt;
    this.llConfigNtrip = llConfigNtrip;
    this.rsiBle = rsiBle;
    this.rsiGroup = rsiGroup;
    this.rsiMqtt = rsiMqtt;
    this.rsiNtrip = rsiNtrip;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the status views refresh.
   */
  public abstract void setHelmet(@Nullable HelmetParameterEntity helmet);

  @Nullable
  public HelmetParameterEntity getHelmet() {
    return mHelmet;
  }

  /**
   * Implemented by the subclass; the getter below just returns whatever was last set.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentConfigDiffSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigDiffSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_config_diff_source and builds the binding over the new view tree in one
    // step.
    return ViewDataBinding.<FragmentConfigDiffSourceBinding>inflateInternal(inflater, R.layout.fragment_config_diff_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigDiffSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant: the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigDiffSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FragmentConfigDiffSourceBinding>inflateInternal(inflater, R.layout.fragment_config_diff_source, null, false, component);
  }

  public static FragmentConfigDiffSourceBinding bind(@NonNull View view) {
    // For a view that is already inflated; it must be the root of a fragment_config_diff_source
    // view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigDiffSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (FragmentConfigDiffSourceBinding)bind(component, view, R.layout.fragment_config_diff_source);
  }
}
