/*
 * Binds the cheer_first_recharge_dialog tree: a ConstraintLayout root holding two price TextViews,
 * a content LinearLayout, a reward RecyclerView, a background View and an SVGAImageView. Both
 * inflate overloads end in bind, which checks the six children in field order and stops at the
 * first one that is absent. The root is exposed twice: getRoot returns the private rootView_ field
 * and the public rootView field holds the same ConstraintLayout, so the two always refer to one
 * object.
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

public final class CheerFirstRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnOriginPrice;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView rechargeRewardRv;

  @NonNull
  public final View rootBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaBg;

  /**
   * Parameter order matters here. The first ConstraintLayout is stored for getRoot and the seventh
   * for the public rootView field, and bind passes the same root for both.
   */
  private CheerFirstRechargeDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnOriginPrice, @NonNull TextView btnPrice,
      @NonNull LinearLayout contentView, @NonNull RecyclerView rechargeRewardRv,
      @NonNull View rootBg, @NonNull ConstraintLayout rootView, @NonNull SVGAImageView svgaBg) {
    this.rootView_ = rootView_;
    this.btnOriginPrice = btnOriginPrice;
    this.btnPrice = btnPrice;
    this.contentView = contentView;
    this.rechargeRewardRv = rechargeRewardRv;
    this.rootBg = rootBg;
    this.rootView = rootView;
    this.svgaBg = svgaBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerFirstRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFirstRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cheer_first_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFirstRechargeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_origin_price;
      TextView btnOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginPrice == null) {
        break missingId;
      }

      id = R.id.btn_price;
      TextView btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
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

      id = R.id.root_bg;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      // The root is not searched for among the children. It is cast and reused as the public
      // rootView value, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after the earlier lookups have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.svga_bg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      return new CheerFirstRechargeDialogBinding((ConstraintLayout) rootView, btnOriginPrice,
          btnPrice, contentView, rechargeRewardRv, rootBg, rootView_, svgaBg);
    }
    // For example, if only svga_bg is missing, the five earlier lookups pass and the root cast
    // succeeds, id is left at R.id.svga_bg, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
