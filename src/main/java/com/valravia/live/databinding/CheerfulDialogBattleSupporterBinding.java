/*
 * Binds the cheerful_dialog_battle_supporter layout: a LinearLayout root with an ImageView, a
 * RecyclerView and three TextViews. inflate creates the tree and delegates to bind, which looks up
 * each child by id and throws on the first one absent. The root is exposed twice, through getRoot
 * and through the public rootView field, and both hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_battle_supporter; its views are the ones its callers use.
 */
public final class CheerfulDialogBattleSupporterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivMineHead;

  /**
   * Set from the cast root itself rather than from a child lookup, so bind has no id check for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSupporters;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvRank;

  private CheerfulDialogBattleSupporterBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivMineHead, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSupporters, @NonNull TextView tvCoinCount,
      @NonNull TextView tvMineName, @NonNull TextView tvRank) {
    this.rootView_ = rootView_;
    this.ivMineHead = ivMineHead;
    this.rootView = rootView;
    this.rvSupporters = rvSupporters;
    this.tvCoinCount = tvCoinCount;
    this.tvMineName = tvMineName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerfulDialogBattleSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogBattleSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_battle_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogBattleSupporterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mine_head;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      // Reuses the root as the rootView field; no lookup or null check is needed because the root
      // was passed in.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_supporters;
      RecyclerView rvSupporters = ViewBindings.findChildViewById(rootView, id);
      if (rvSupporters == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, so the constructor's rootView_
      // and rootView parameters receive one object.
      return new CheerfulDialogBattleSupporterBinding((LinearLayout) rootView, ivMineHead,
          rootView_, rvSupporters, tvCoinCount, tvMineName, tvRank);
    }
    // Reached only through a break; id still holds the failed lookup, e.g. R.id.tv_rank when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
