/*
 * Binds a layout whose root is a LinearLayout and which has two required children, a
 * MaterialButton and a TextView. inflate and bind both lead to the private constructor. bind
 * throws a NullPointerException naming the first child it cannot find rather than returning a
 * partial object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogCreatorClosedRoomBinding implements ViewBinding {
  /**
   * Typed LinearLayout, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvContent;

  private CheerfulDialogCreatorClosedRoomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreatorClosedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreatorClosedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching, if requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_creator_closed_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreatorClosedRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // btn_confirm is searched first, so when both children are absent the message names
    // btn_confirm.
    missingId: {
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

      // A root that is not a LinearLayout passes both lookups and fails at this cast.
      return new CheerfulDialogCreatorClosedRoomBinding((LinearLayout) rootView, btnConfirm,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
