/*
 * Connects the cheerful_fragment_create_live_party layout to typed references for its root
 * ConstraintLayout and eight children: two MaterialButtons, a Cheerful_GoLiveOptionView, two
 * ImageViews, a FrameLayout, a RecyclerView and a TextView. Both inflate overloads build the view
 * tree and then pass its root to bind. bind resolves each child by id and calls the private
 * constructor only after all of them are found, so every public field is non-null once an instance
 * exists.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_GoLiveOptionView;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulFragmentCreateLivePartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoLive;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveBeauty;

  @NonNull
  public final ImageView ivRoomRole;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final FrameLayout liveVideoParent;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNameAnchor;

  /**
   * Typed as MaterialButton, matching the view the layout declares under tv_num, despite the tv
   * prefix.
   */
  @NonNull
  public final MaterialButton tvNum;

  /**
   * Only bind calls this constructor, after it has null-checked each argument.
   */
  private CheerfulFragmentCreateLivePartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoLive, @NonNull Cheerful_GoLiveOptionView goLiveBeauty,
      @NonNull ImageView ivRoomRole, @NonNull ImageView ivTheme,
      @NonNull FrameLayout liveVideoParent, @NonNull RecyclerView rv,
      @NonNull TextView tvNameAnchor, @NonNull MaterialButton tvNum) {
    this.rootView = rootView;
    this.btnGoLive = btnGoLive;
    this.goLiveBeauty = goLiveBeauty;
    this.ivRoomRole = ivRoomRole;
    this.ivTheme = ivTheme;
    this.liveVideoParent = liveVideoParent;
    this.rv = rv;
    this.tvNameAnchor = tvNameAnchor;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentCreateLivePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentCreateLivePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout root itself. Any
    // attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.cheerful_fragment_create_live_party, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentCreateLivePartyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in field order from btn_go_live to tv_num, and the first failure ends the search.
    // For example, a layout lacking both rv and tv_num reports only rv.
    missingId: {
      id = R.id.btn_go_live;
      MaterialButton btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.go_live_beauty;
      Cheerful_GoLiveOptionView goLiveBeauty = ViewBindings.findChildViewById(rootView, id);
      if (goLiveBeauty == null) {
        break missingId;
      }

      id = R.id.iv_room_role;
      ImageView ivRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRole == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.live_video_parent;
      FrameLayout liveVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoParent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name_anchor;
      TextView tvNameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAnchor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      MaterialButton tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new CheerfulFragmentCreateLivePartyBinding((ConstraintLayout) rootView, btnGoLive,
          goLiveBeauty, ivRoomRole, ivTheme, liveVideoParent, rv, tvNameAnchor, tvNum);
    }
    // Resolves the failing id to its full resource name, such as one ending in id/tv_num, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
