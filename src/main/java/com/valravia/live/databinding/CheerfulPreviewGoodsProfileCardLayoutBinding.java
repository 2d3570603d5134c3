/*
 * Inflates the cheerful_preview_goods_profile_card_layout layout, or wraps an existing copy, and
 * keeps its two required children: the ImageView ivAvatar and the SVGAImageView svgCard. Both
 * inflate overloads end in bind, which finds each child by ID and throws if one is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_preview_goods_profile_card_layout; its views are the ones its callers use.
 */
public final class CheerfulPreviewGoodsProfileCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SVGAImageView svgCard;

  private CheerfulPreviewGoodsProfileCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull SVGAImageView svgCard) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.svgCard = svgCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulPreviewGoodsProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulPreviewGoodsProfileCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself while the parent only supplies its
    // layout params. Adding the root to the parent is done separately.
    View root = inflater.inflate(R.layout.cheerful_preview_goods_profile_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulPreviewGoodsProfileCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and stop at the first miss. For example, if iv_avatar is absent,
    // svg_card is never checked, and the exception names iv_avatar, because id still holds that
    // value when the block is left.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.svg_card;
      SVGAImageView svgCard = ViewBindings.findChildViewById(rootView, id);
      if (svgCard == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a FrameLayout or the cast
      // throws.
      return new CheerfulPreviewGoodsProfileCardLayoutBinding((FrameLayout) rootView, ivAvatar,
          svgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
