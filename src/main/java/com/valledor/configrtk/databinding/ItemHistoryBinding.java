/*
 * Binds one history list row: a LinearLayout root holding a text view for the entry and a text
 * view used as a delete button. Both inflate paths end in bind, which looks up the two children by
 * id. bind either returns a binding holding the views it found or throws when one is missing.
 */
package com.valledor.configrtk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledor.configrtk.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHistoryItemDel;

  @NonNull
  public final TextView tvHistoryItem;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHistoryItemDel,
      @NonNull TextView tvHistoryItem) {
    this.rootView = rootView;
    this.btnHistoryItemDel = btnHistoryItemDel;
    this.tvHistoryItem = tvHistoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached, so the call returns the row itself, which bind needs.
    // Attaching is done separately below and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.btn_history_item_del;
      TextView btnHistoryItemDel = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryItemDel == null) {
        break missingId;
      }

      id = R.id.tv_history_item;
      TextView tvHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, btnHistoryItemDel, tvHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
