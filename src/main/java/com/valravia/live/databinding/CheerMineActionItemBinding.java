/*
 * Binds the cheer_mine_action_item layout, a RelativeLayout holding a description text and an icon
 * image. Both inflate overloads inflate the layout and call bind. bind resolves mine_action_desc
 * and then mine_action_icon, throwing with the resource name of whichever is missing first.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerMineActionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineActionDesc;

  @NonNull
  public final ImageView mineActionIcon;

  /**
   * Private, so instances exist only once bind has found both children.
   */
  private CheerMineActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineActionDesc, @NonNull ImageView mineActionIcon) {
    this.rootView = rootView;
    this.mineActionDesc = mineActionDesc;
    this.mineActionIcon = mineActionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMineActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerMineActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent below, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_mine_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMineActionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.mine_action_desc;
      TextView mineActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineActionDesc == null) {
        break missingId;
      }

      id = R.id.mine_action_icon;
      ImageView mineActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineActionIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new CheerMineActionItemBinding((RelativeLayout) rootView, mineActionDesc,
          mineActionIcon);
    }
    // If both children are absent, id still holds R.id.mine_action_desc because the block is left
    // at the first check. Only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
