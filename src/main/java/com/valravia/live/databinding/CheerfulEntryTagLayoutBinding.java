/*
 * Binds the cheerful_entry_tag_layout tree, a ConstraintLayout root that holds an ImageView ivPic
 * and an SVGAImageView svgCard. inflate builds the tree and calls bind. bind requires both
 * children and reports the first absent one by resource name in a NullPointerException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulEntryTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final SVGAImageView svgCard;

  /**
   * The constructor is private, so every instance is built by bind after both children have been
   * found.
   */
  private CheerfulEntryTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull SVGAImageView svgCard) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.svgCard = svgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulEntryTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulEntryTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root, not parent, is what bind receives. It is
    // attached afterwards only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_entry_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulEntryTagLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_pic is checked before svg_card, so when both are missing the exception names iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.svg_card;
      SVGAImageView svgCard = ViewBindings.findChildViewById(rootView, id);
      if (svgCard == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after both lookups succeed, so a root of another
      // type then throws ClassCastException.
      return new CheerfulEntryTagLayoutBinding((ConstraintLayout) rootView, ivPic, svgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
