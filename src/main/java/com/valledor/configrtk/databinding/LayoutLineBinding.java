/*
 * Minimal view binding for a layout whose only exposed view is its root. bind wraps the given view
 * without looking anything up, and getRoot returns that same view.
 */
package com.valledor.configrtk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineBinding bind(@NonNull View rootView) {
    return new LayoutLineBinding(rootView);
  }
}
