/*
 * Binds the two views of the cheer_mine_top_action_item layout, a TextView and an ImageView under
 * a LinearLayout root. inflate creates the layout and hands it to bind, which finds
 * mine_action_desc and then mine_action_icon, throwing a NullPointerException that names the first
 * one missing.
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

public final class CheerMineTopActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineActionDesc;

  @NonNull
  public final ImageView mineActionIcon;

  private CheerMineTopActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineActionDesc, @NonNull ImageView mineActionIcon) {
    this.rootView = rootView;
    this.mineActionDesc = mineActionDesc;
    this.mineActionIcon = mineActionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerMineTopActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params suited to that parent
   * without adding it, leaving attachment to the caller; passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static CheerMineTopActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_mine_top_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerMineTopActionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // If mine_action_desc is missing, the icon is never looked up and the message names
    // mine_action_desc even when both are absent.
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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new CheerMineTopActionItemBinding((LinearLayout) rootView, mineActionDesc,
          mineActionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
