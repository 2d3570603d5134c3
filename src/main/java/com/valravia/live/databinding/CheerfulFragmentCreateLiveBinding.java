/*
 * Connects the cheerful_fragment_create_live layout to typed, final references for its root
 * ConstraintLayout, one MaterialButton, five Cheerful_GoLiveOptionView options, an ImageView and a
 * FrameLayout. Callers either use one of the inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind finds every child before the constructor runs,
 * so an instance exists only when all eight views were found. After that, each field keeps the
 * same view for the life of the binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_GoLiveOptionView;
import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulFragmentCreateLiveBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoLive;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveBeauty;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveCallOff;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveCallPrice;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveGame;

  @NonNull
  public final Cheerful_GoLiveOptionView goLiveSeat;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final FrameLayout liveVideoParent;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private CheerfulFragmentCreateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoLive, @NonNull Cheerful_GoLiveOptionView goLiveBeauty,
      @NonNull Cheerful_GoLiveOptionView goLiveCallOff,
      @NonNull Cheerful_GoLiveOptionView goLiveCallPrice,
      @NonNull Cheerful_GoLiveOptionView goLiveGame, @NonNull Cheerful_GoLiveOptionView goLiveSeat,
      @NonNull ImageView ivSeat, @NonNull FrameLayout liveVideoParent) {
    this.rootView = rootView;
    this.btnGoLive = btnGoLive;
    this.goLiveBeauty = goLiveBeauty;
    this.goLiveCallOff = goLiveCallOff;
    this.goLiveCallPrice = goLiveCallPrice;
    this.goLiveGame = goLiveGame;
    this.goLiveSeat = goLiveSeat;
    this.ivSeat = ivSeat;
    this.liveVideoParent = liveVideoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent can still supply layout params while adding
    // happens separately below. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.cheerful_fragment_create_live, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentCreateLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if both go_live_game and iv_seat are missing, only
    // go_live_game is reported. Falling through to the return means all eight views were found.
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

      id = R.id.go_live_call_off;
      Cheerful_GoLiveOptionView goLiveCallOff = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCallOff == null) {
        break missingId;
      }

      id = R.id.go_live_call_price;
      Cheerful_GoLiveOptionView goLiveCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCallPrice == null) {
        break missingId;
      }

      id = R.id.go_live_game;
      Cheerful_GoLiveOptionView goLiveGame = ViewBindings.findChildViewById(rootView, id);
      if (goLiveGame == null) {
        break missingId;
      }

      id = R.id.go_live_seat;
      Cheerful_GoLiveOptionView goLiveSeat = ViewBindings.findChildViewById(rootView, id);
      if (goLiveSeat == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.live_video_parent;
      FrameLayout liveVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoParent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new CheerfulFragmentCreateLiveBinding((ConstraintLayout) rootView, btnGoLive,
          goLiveBeauty, goLiveCallOff, goLiveCallPrice, goLiveGame, goLiveSeat, ivSeat,
          liveVideoParent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing iv_seat
    // produces a message ending in id/iv_seat instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
