/*
 * Binds the views of the dialog_default_title layout to typed fields: the root LinearLayout,
 * title, content, cancel and confirm TextViews, and a FrameLayout container. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID and constructs the binding only
 * once all five are found; otherwise it throws with the name of the absent ID. getRoot returns the
 * same LinearLayout that llDialogShape holds.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledor.configrtk.R;

public final class DialogDefaultTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogShape;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContainer;

  private DialogDefaultTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogShape, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.llDialogShape = llDialogShape;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root has no layout params from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards instead. Passing a parent
    // still lets it supply layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_default_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultTitleBinding bind(@NonNull View rootView) {
    // The layout's root view is itself llDialogShape, so the root must be a LinearLayout or this
    // cast throws ClassCastException.
    LinearLayout llDialogShape = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching. When a lookup fails and breaks out, the code
    // after the block knows which view was absent. Lookups run in a fixed order, so the first
    // missing ID is the one reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new DialogDefaultTitleBinding((LinearLayout) rootView, llDialogShape, tvCancel,
          tvConfirm, tvContent, tvTitle, viewContainer);
    }
    // getResourceName turns the int ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
