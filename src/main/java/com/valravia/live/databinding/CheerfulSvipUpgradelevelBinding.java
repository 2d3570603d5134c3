/*
 * Binds the cheerful_svip_upgradelevel layout to fourteen required child views: two
 * ConstraintLayout Groups, eight ImageViews, three SVGAImageViews and one Cheerful_ColorTextView.
 * inflate always routes through bind, which looks the views up in declaration order, stops at the
 * first absent ID and throws NullPointerException carrying its resource name. Since every lookup
 * is unconditional, the layout must contain each Ar-suffixed view as well as its plain
 * counterpart, or no binding can be made. The root is cast to ConstraintLayout, so the layout's
 * top element must be one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulSvipUpgradelevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so
   * toggling this field affects several views at once; which views those are is set in the layout.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupLevelAr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum1Ar;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivNum2Ar;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivSvipAr;

  @NonNull
  public final ImageView ivTop;

  /**
   * SVGAImageView from the svgaplayer library plays SVGA animations; bind only finds it, and
   * nothing here loads or starts an animation.
   */
  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final SVGAImageView svgaLevel;

  @NonNull
  public final SVGAImageView svgaTv;

  /**
   * The view at tv_text must be a Cheerful_ColorTextView, or bind throws ClassCastException on the
   * assignment.
   */
  @NonNull
  public final Cheerful_ColorTextView tvText;

  private CheerfulSvipUpgradelevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLevel, @NonNull Group groupLevelAr, @NonNull ImageView ivClose,
      @NonNull ImageView ivNum1, @NonNull ImageView ivNum1Ar, @NonNull ImageView ivNum2,
      @NonNull ImageView ivNum2Ar, @NonNull ImageView ivSvip, @NonNull ImageView ivSvipAr,
      @NonNull ImageView ivTop, @NonNull SVGAImageView svgaBg, @NonNull SVGAImageView svgaLevel,
      @NonNull SVGAImageView svgaTv, @NonNull Cheerful_ColorTextView tvText) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.groupLevelAr = groupLevelAr;
    this.ivClose = ivClose;
    this.ivNum1 = ivNum1;
    this.ivNum1Ar = ivNum1Ar;
    this.ivNum2 = ivNum2;
    this.ivNum2Ar = ivNum2Ar;
    this.ivSvip = ivSvip;
    this.ivSvipAr = ivSvipAr;
    this.ivTop = ivTop;
    this.svgaBg = svgaBg;
    this.svgaLevel = svgaLevel;
    this.svgaTv = svgaTv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipUpgradelevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipUpgradelevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, which bind casts;
    // attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_svip_upgradelevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipUpgradelevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With fourteen lookups in sequence, a layout missing both iv_close and tv_text reports only
    // iv_close, because the lookups stop at the first null.
    missingId: {
      id = R.id.group_level;
      // findChildViewById returns null for a rootView that is not a ViewGroup, so such a root
      // fails here on group_level.
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.group_level_ar;
      Group groupLevelAr = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelAr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_num1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num1_ar;
      ImageView ivNum1Ar = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1Ar == null) {
        break missingId;
      }

      id = R.id.iv_num2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_num2_ar;
      ImageView ivNum2Ar = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2Ar == null) {
        break missingId;
      }

      id = R.id.iv_svip;
      ImageView ivSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivSvip == null) {
        break missingId;
      }

      id = R.id.iv_svip_ar;
      ImageView ivSvipAr = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipAr == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.svga_level;
      SVGAImageView svgaLevel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLevel == null) {
        break missingId;
      }

      id = R.id.svga_tv;
      SVGAImageView svgaTv = ViewBindings.findChildViewById(rootView, id);
      if (svgaTv == null) {
        break missingId;
      }

      id = R.id.tv_text;
      Cheerful_ColorTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All fourteen lookups passed; the ConstraintLayout cast is the last check and throws
      // ClassCastException for any other root class.
      return new CheerfulSvipUpgradelevelBinding((ConstraintLayout) rootView, groupLevel,
          groupLevelAr, ivClose, ivNum1, ivNum1Ar, ivNum2, ivNum2Ar, ivSvip, ivSvipAr, ivTop,
          svgaBg, svgaLevel, svgaTv, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
