/*
 * Binds the tab item layout cheerful_home_room_tab, whose ConstraintLayout root contains a
 * LinearLayout, a tab icon and a tab title. inflate creates the views and bind resolves the three
 * children by id. Any missing child aborts with a NullPointerException carrying its resource name,
 * so a returned binding always has all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulHomeRoomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conParent;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private CheerfulHomeRoomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conParent, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulHomeRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulHomeRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only gives the root layout params; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_home_room_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulHomeRoomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // Checks run con_parent, iv_tab_icon, then tv_tab_title; if only the title is missing, id is
    // R.id.tv_tab_title when the block breaks.
    missingId: {
      id = R.id.con_parent;
      LinearLayout conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to remain a ConstraintLayout.
      return new CheerfulHomeRoomTabBinding((ConstraintLayout) rootView, conParent, ivTabIcon,
          tvTabTitle);
    }
    // Reached only by break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
