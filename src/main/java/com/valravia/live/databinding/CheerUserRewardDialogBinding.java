/*
 * Binds the cheer_user_reward_dialog layout: a ConstraintLayout root holding the TextView btnOk, a
 * LinearLayout, a RecyclerView and an SVGAImageView. inflate creates the views and hands the root
 * to bind, which looks the children up in order and throws at the first one missing. The root can
 * be reached both through getRoot and through the public rootView field, because both hold the
 * same object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerUserRewardDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the underscore separates it from the public rootView field,
   * which bind fills with the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rechargeRewardRv;

  /**
   * Public alias of the root: bind passes the cast root as both this field and rootView_, so
   * rootView == getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaBg;

  private CheerUserRewardDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnOk, @NonNull LinearLayout contentView,
      @NonNull RecyclerView rechargeRewardRv, @NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaBg) {
    this.rootView_ = rootView_;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.rechargeRewardRv = rechargeRewardRv;
    this.rootView = rootView;
    this.svgaBg = svgaBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerUserRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cheer_user_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserRewardDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recharge_reward_rv;
      RecyclerView rechargeRewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRewardRv == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is used, and a root that is not a
      // ConstraintLayout throws ClassCastException here, before svga_bg is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.svga_bg;
      // Typed as SVGAImageView, so the view with id svga_bg must be of that class or bind fails
      // with a ClassCastException.
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, once cast inline and once through
      // rootView_.
      return new CheerUserRewardDialogBinding((ConstraintLayout) rootView, btnOk, contentView,
          rechargeRewardRv, rootView_, svgaBg);
    }
    // With btn_ok present but content_view absent, id still holds R.id.content_view here, so the
    // message names content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
