/*
 * Holds typed references to the views of the cheerful_dialog_confirm layout: a card root, two
 * buttons and a content text view. Both inflate overloads end in bind, and callers with a view
 * tree that is already inflated can call bind directly. bind looks up each child by id and builds
 * the holder only if all three are found. The fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CheerfulDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  private CheerfulDialogConfirmBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new root detached and without parent layout params, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so parent may be
    // null only when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cheerful_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block gives every failed lookup one shared error path, and id holds the last id
    // tried. Example: if btn_cancel is found but btn_confirm is absent, id is R.id.btn_confirm
    // when the break fires, so the message names that view.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here, after every child was found.
      return new CheerfulDialogConfirmBinding((MaterialCardView) rootView, btnCancel, btnConfirm,
          tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
