/*
 * Wraps the include_in_room_ui layout, a LinearLayout root with an ImageView and a TextView inside
 * it. The inflate overloads end in bind, which looks up each child by id and exposes the root a
 * second time as llInParty. If a required child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class IncludeInRoomUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInParty;

  @NonNull
  public final LinearLayout llInParty;

  @NonNull
  public final TextView tvInParty;

  private IncludeInRoomUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInParty,
      @NonNull LinearLayout llInParty, @NonNull TextView tvInParty) {
    this.rootView = rootView;
    this.ivInParty = ivInParty;
    this.llInParty = llInParty;
    this.tvInParty = tvInParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInRoomUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInRoomUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_in_room_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInRoomUiBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each lookup, a layout lacking only the text view reports tv_in_party, not
    // iv_in_party.
    missingId: {
      id = R.id.iv_in_party;
      ImageView ivInParty = ViewBindings.findChildViewById(rootView, id);
      if (ivInParty == null) {
        break missingId;
      }

      // llInParty is the root itself, so no lookup or null check is needed. The cast fails if the
      // root is not a LinearLayout.
      LinearLayout llInParty = (LinearLayout) rootView;

      id = R.id.tv_in_party;
      TextView tvInParty = ViewBindings.findChildViewById(rootView, id);
      if (tvInParty == null) {
        break missingId;
      }

      // This is reached only after both lookups return non-null, so every field is non-null.
      return new IncludeInRoomUiBinding((LinearLayout) rootView, ivInParty, llInParty, tvInParty);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
