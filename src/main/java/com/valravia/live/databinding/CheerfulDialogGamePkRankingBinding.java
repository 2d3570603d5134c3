/*
 * Collects seven child views of a layout into final fields: a constraint layout, three image
 * views, a recycler view and two text views. bind checks the children one by one in declaration
 * order and constructs the binding only when all are present, so the fields are never null.
 * inflate is a thin wrapper that builds the tree first. The same instance returns the same root
 * from getRoot on every call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_game_pk_ranking; its views are the ones its callers use.
 */
public final class CheerfulDialogGamePkRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private CheerfulDialogGamePkRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStart, @NonNull ImageView ivClose, @NonNull ImageView ivGame,
      @NonNull ImageView ivGameIcon, @NonNull RecyclerView rvList, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clStart = clStart;
    this.ivClose = ivClose;
    this.ivGame = ivGame;
    this.ivGameIcon = ivGameIcon;
    this.rvList = rvList;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogGamePkRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogGamePkRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here, so the value returned is the layout's own root. A
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.cheerful_dialog_game_pk_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogGamePkRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id pointing at the one missing view. Because
    // the seven checks run in order, a missing tv_time is reported even if tvTitle is missing too.
    missingId: {
      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The resource id here is tvTitle, not an underscored form like the others, so any change to
      // that id in the layout must be matched on this line.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CheerfulDialogGamePkRankingBinding((LinearLayout) rootView, clStart, ivClose,
          ivGame, ivGameIcon, rvList, tvTime, tvTitle);
    }
    // For example, a layout lacking iv_game passes the cl_start and iv_close checks, breaks with
    // id equal to R.id.iv_game, and throws with a message ending in a name like
    // package:id/iv_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
