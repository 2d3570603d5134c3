/*
 * Binds the SVIP upgrade floating layout, whose root is a ConstraintLayout holding six required
 * children. Inflating funnels into bind, which checks each child id in turn and builds the binding
 * only when all are found. A missing child raises a NullPointerException carrying that child's
 * resource name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewFloatingSvipUpgradeBinding implements ViewBinding {
  /**
   * Same object that bind received, stored after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Cheerful_ColorTextView svipLevel;

  @NonNull
  public final ImageView svipLevelBadge;

  @NonNull
  public final SVGAImageView svipSvga;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  private CheerfulViewFloatingSvipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull Cheerful_ColorTextView svipLevel,
      @NonNull ImageView svipLevelBadge, @NonNull SVGAImageView svipSvga,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.svipLevel = svipLevel;
    this.svipLevelBadge = svipLevelBadge;
    this.svipSvga = svipSvga;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewFloatingSvipUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewFloatingSvipUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one code path for both attach choices,
    // while parent still supplies layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.cheerful_view_floating_svip_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewFloatingSvipUpgradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // rl_content is checked first, so if it and any later child are both absent, the error names
      // rl_content.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.svip_level;
      // The custom Cheerful_ColorTextView type is enforced by the assignment; a different widget
      // class at svip_level throws ClassCastException rather than the missing-view error.
      Cheerful_ColorTextView svipLevel = ViewBindings.findChildViewById(rootView, id);
      if (svipLevel == null) {
        break missingId;
      }

      id = R.id.svip_level_badge;
      ImageView svipLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipLevelBadge == null) {
        break missingId;
      }

      id = R.id.svip_svga;
      SVGAImageView svipSvga = ViewBindings.findChildViewById(rootView, id);
      if (svipSvga == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the root cast is the last check.
      return new CheerfulViewFloatingSvipUpgradeBinding((ConstraintLayout) rootView, rlContent,
          svipLevel, svipLevelBadge, svipSvga, userAvatar, userName);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
