/*
 * Gives typed access to the fourteen required child views of the cheerful_dialog_pk_result layout,
 * whose root is a ConstraintLayout. The inflate overloads create the view tree and hand it to
 * bind. bind resolves each child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name; otherwise it passes all of them to the private
 * constructor. A returned binding therefore has every public field set to a found view.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPunishment;

  @NonNull
  public final ImageView ivResult;

  /**
   * Declared as a plain ImageView, unlike the ShapeableImageView fields for the second and third
   * frames, so any ImageView class in the layout for iv_top1_frame satisfies bind.
   */
  @NonNull
  public final ImageView ivTop1Frame;

  @NonNull
  public final ShapeableImageView ivTop2Frame;

  @NonNull
  public final ShapeableImageView ivTop3Frame;

  @NonNull
  public final ShapeableImageView ivTopHead1;

  @NonNull
  public final ShapeableImageView ivTopHead2;

  @NonNull
  public final ShapeableImageView ivTopHead3;

  @NonNull
  public final LinearLayout llPunishment;

  /**
   * Bound from the id tv_1; the field name alone does not show the underscore, so check bind
   * before editing the layout id.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPunishment;

  /**
   * Private; instances come only from bind, which passes in views it has already checked for null.
   */
  private CheerfulDialogPkResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivFrame, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivPunishment, @NonNull ImageView ivResult,
      @NonNull ImageView ivTop1Frame, @NonNull ShapeableImageView ivTop2Frame,
      @NonNull ShapeableImageView ivTop3Frame, @NonNull ShapeableImageView ivTopHead1,
      @NonNull ShapeableImageView ivTopHead2, @NonNull ShapeableImageView ivTopHead3,
      @NonNull LinearLayout llPunishment, @NonNull TextView tv1, @NonNull TextView tvPunishment) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.ivHead = ivHead;
    this.ivPunishment = ivPunishment;
    this.ivResult = ivResult;
    this.ivTop1Frame = ivTop1Frame;
    this.ivTop2Frame = ivTop2Frame;
    this.ivTop3Frame = ivTop3Frame;
    this.ivTopHead1 = ivTopHead1;
    this.ivTopHead2 = ivTopHead2;
    this.ivTopHead3 = ivTopHead3;
    this.llPunishment = llPunishment;
    this.tv1 = tv1;
    this.tvPunishment = tvPunishment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height attributes cannot be
    // resolved and are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the inflated root
    // instead of the parent. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with iv_head and iv_result both absent, iv_head
      // comes first and is the one named.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_punishment;
      ImageView ivPunishment = ViewBindings.findChildViewById(rootView, id);
      if (ivPunishment == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_top1_frame;
      ImageView ivTop1Frame = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1Frame == null) {
        break missingId;
      }

      id = R.id.iv_top2_frame;
      // findChildViewById is generic, so the cast to ShapeableImageView happens on this
      // assignment. If the layout declares a plain ImageView for iv_top2_frame, bind fails with
      // ClassCastException rather than breaking out.
      ShapeableImageView ivTop2Frame = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2Frame == null) {
        break missingId;
      }

      id = R.id.iv_top3_frame;
      ShapeableImageView ivTop3Frame = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3Frame == null) {
        break missingId;
      }

      id = R.id.iv_top_head1;
      ShapeableImageView ivTopHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead1 == null) {
        break missingId;
      }

      id = R.id.iv_top_head2;
      ShapeableImageView ivTopHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead2 == null) {
        break missingId;
      }

      id = R.id.iv_top_head3;
      ShapeableImageView ivTopHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead3 == null) {
        break missingId;
      }

      id = R.id.ll_punishment;
      LinearLayout llPunishment = ViewBindings.findChildViewById(rootView, id);
      if (llPunishment == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_punishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a tree with a different root type throws
      // ClassCastException after all children were found.
      return new CheerfulDialogPkResultBinding((ConstraintLayout) rootView, ivBg, ivFrame, ivHead,
          ivPunishment, ivResult, ivTop1Frame, ivTop2Frame, ivTop3Frame, ivTopHead1, ivTopHead2,
          ivTopHead3, llPunishment, tv1, tvPunishment);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing iv_bg appears
    // in the message as a name ending in :id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
