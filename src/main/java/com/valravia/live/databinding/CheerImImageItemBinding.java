/*
 * Binds the cheer_im_image_item layout: a RelativeLayout root containing a background view, a
 * ShapeableImageView, and a progress row made of a ProgressBar and a text label. bind finds each
 * child by ID and throws a NullPointerException naming the first one that is missing. rlContent is
 * not a separate child but the root itself, so getRoot and rlContent return the same view.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerImImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mainBg;

  @NonNull
  public final ShapeableImageView rcImage;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  private CheerImImageItemBinding(@NonNull RelativeLayout rootView, @NonNull View mainBg,
      @NonNull ShapeableImageView rcImage, @NonNull ProgressBar rcProgress,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.mainBg = mainBg;
    this.rcImage = rcImage;
    this.rcProgress = rcProgress;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerImImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerImImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only supplies layout params for the root. When
    // attachToParent is true, addView runs on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.cheer_im_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerImImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a break exits this block it still holds the
    // missing view's ID. For example, if main_bg, rc_image and rc_progress are found but
    // rl_progress is not, the message names rl_progress.
    missingId: {
      id = R.id.main_bg;
      View mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.rc_image;
      ShapeableImageView rcImage = ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root is cast into rlContent
      // instead of looked up. A root that is not a RelativeLayout throws ClassCastException here,
      // before rl_progress and tv_progress are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new CheerImImageItemBinding((RelativeLayout) rootView, mainBg, rcImage, rcProgress,
          rlContent, rlProgress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
