/*
 * Binds the cheerful_sviplevel_upgrade_view layout, a ConstraintLayout root, to fifteen required
 * child views held in public final fields. Both inflate methods create the layout without
 * attaching it during inflation and pass the root to bind, which may also be given a view inflated
 * elsewhere. bind looks each child up by ID in declaration order, records the ID before each
 * lookup, and on the first null skips the constructor and throws NullPointerException naming that
 * ID. IDs such as group_level and svga_bg also appear in the cheerful_svip_upgradelevel binding;
 * each bind searches only under its own root, so the shared names do not clash.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulSviplevelUpgradeViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind after the ConstraintLayout
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupLevelAr;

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

  /**
   * Declared as plain View, unlike the ImageView of the same name in the upgradelevel binding, so
   * any view class at iv_top binds here, but callers must cast to use image methods.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final SVGAImageView svgaLevel;

  @NonNull
  public final SVGAImageView svgaTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgradeto;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private CheerfulSviplevelUpgradeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLevel, @NonNull Group groupLevelAr, @NonNull ImageView ivNum1,
      @NonNull ImageView ivNum1Ar, @NonNull ImageView ivNum2, @NonNull ImageView ivNum2Ar,
      @NonNull ImageView ivSvip, @NonNull ImageView ivSvipAr, @NonNull View ivTop,
      @NonNull ImageView ivUserAvatar, @NonNull SVGAImageView svgaBg,
      @NonNull SVGAImageView svgaLevel, @NonNull SVGAImageView svgaTv, @NonNull TextView tvName,
      @NonNull TextView tvUpgradeto) {
    this.rootView = rootView;
    this.groupLevel = groupLevel;
    this.groupLevelAr = groupLevelAr;
    this.ivNum1 = ivNum1;
    this.ivNum1Ar = ivNum1Ar;
    this.ivNum2 = ivNum2;
    this.ivNum2Ar = ivNum2Ar;
    this.ivSvip = ivSvip;
    this.ivSvipAr = ivSvipAr;
    this.ivTop = ivTop;
    this.ivUserAvatar = ivUserAvatar;
    this.svgaBg = svgaBg;
    this.svgaLevel = svgaLevel;
    this.svgaTv = svgaTv;
    this.tvName = tvName;
    this.tvUpgradeto = tvUpgradeto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSviplevelUpgradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSviplevelUpgradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, but attaching is left to the
    // addView below, so this returns the layout's own root.
    View root = inflater.inflate(R.layout.cheerful_sviplevel_upgrade_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSviplevelUpgradeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.group_level;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.group_level_ar;
      Group groupLevelAr = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelAr == null) {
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
      // Because the local type is View, this lookup accepts whatever class the layout uses for
      // iv_top without a ClassCastException.
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // Like every lookup here, this runs only if all earlier ones found their views, so a missing
      // avatar is reported only when the nine views before it exist.
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upgradeto;
      TextView tvUpgradeto = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeto == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check; any other root class throws
      // ClassCastException here after all fifteen lookups succeed.
      return new CheerfulSviplevelUpgradeViewBinding((ConstraintLayout) rootView, groupLevel,
          groupLevelAr, ivNum1, ivNum1Ar, ivNum2, ivNum2Ar, ivSvip, ivSvipAr, ivTop, ivUserAvatar,
          svgaBg, svgaLevel, svgaTv, tvName, tvUpgradeto);
    }
    // getResourceName gives the full package:id/name form; a missing tv_upgradeto, for example,
    // yields a message ending in id/tv_upgradeto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
