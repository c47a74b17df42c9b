/*
 * Data-binding holder for R.layout.layout_multiple_marquee_drawer. It exposes the TextViews
 * tvTitle and tvFilledOrClear, the ImageView ivFoldOrOpen, the LinearLayout llFoldOrOpen and the
 * RecyclerView rvCheckItem. Callers either inflate a new tree or wrap an existing one with bind.
 * Each overload delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * final fields once, in its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;

public abstract class LayoutMultipleMarqueeDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFoldOrOpen;

  @NonNull
  public final LinearLayout llFoldOrOpen;

  @NonNull
  public final RecyclerView rvCheckItem;

  @NonNull
  public final TextView tvFilledOrClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass constructor must follow this parameter order, which differs from the order the
   * views occupy in its bindings array.
   */
  protected LayoutMultipleMarqueeDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFoldOrOpen, LinearLayout llFoldOrOpen,
      RecyclerView rvCheckItem, TextView tvFilledOrClear, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFoldOrOpen = ivFoldOrOpen;
    this.llFoldOrOpen = llFoldOrOpen;
    this.rvCheckItem = rvCheckItem;
    this.tvFilledOrClear = tvFilledOrClear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMultipleMarqueeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleMarqueeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutMultipleMarqueeDrawerBinding>inflateInternal(inflater, R.layout.layout_multiple_marquee_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultipleMarqueeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleMarqueeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutMultipleMarqueeDrawerBinding>inflateInternal(inflater, R.layout.layout_multiple_marquee_drawer, null, false, component);
  }

  public static LayoutMultipleMarqueeDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultipleMarqueeDrawerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from layout_multiple_marquee_drawer; the cast assumes the binding
    // found for that layout id is this type.
    return (LayoutMultipleMarqueeDrawerBinding)bind(component, view, R.layout.layout_multiple_marquee_drawer);
  }
}
