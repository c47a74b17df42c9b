/*
 * Holds direct references to the six views of the fragment_user_center layout. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_user_center, and both
 * bind overloads end in the base bind lookup. Because the class is abstract, the data binding
 * runtime supplies the concrete instance. Overloads without a component argument pass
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

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentConnect;

  @NonNull
  public final ConstraintLayout clUserCenter;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConnect;

  /**
   * Each view argument is stored as given in its final field, so these references stay fixed for
   * the life of the binding; the three leading arguments pass unchanged to ViewDataBinding.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrentConnect, ConstraintLayout clUserCenter, ImageView ivCenter,
      ImageView ivConnect, TextView tvCenter, TextView tvConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentConnect = clCurrentConnect;
    this.clUserCenter = clUserCenter;
    this.ivCenter = ivCenter;
    this.ivConnect = ivConnect;
    this.tvCenter = tvCenter;
    this.tvConnect = tvConnect;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so layout parameters on the XML root are not
    // resolved against a container, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_user_center, since the base bind
    // chooses the binding class by that layout id.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
