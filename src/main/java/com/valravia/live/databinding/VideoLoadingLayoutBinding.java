/*
 * Binds the video_loading_layout: a head image, a text line and an SVGA animation view, stacked in
 * a LinearLayout root. The inflate overloads delegate to bind. bind fetches the three children in
 * order and throws, naming the first missing id, if any is absent. The holder only keeps
 * references; it does not set text or start the animation.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class VideoLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView loadindHead;

  @NonNull
  public final TextView loadindText;

  /**
   * Holds the SVGAImageView from the svgaplayer library. Any animation it plays is driven by
   * callers through this field, not by the binding.
   */
  @NonNull
  public final SVGAImageView loadingProgress;

  private VideoLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView loadindHead, @NonNull TextView loadindText,
      @NonNull SVGAImageView loadingProgress) {
    this.rootView = rootView;
    this.loadindHead = loadindHead;
    this.loadindText = loadindText;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is this layout's own root, and attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.video_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The lookup order is loadind_head, loadind_text, then loading_progress. A layout missing all
    // three reports only loadind_head.
    missingId: {
      id = R.id.loadind_head;
      ShapeableImageView loadindHead = ViewBindings.findChildViewById(rootView, id);
      if (loadindHead == null) {
        break missingId;
      }

      id = R.id.loadind_text;
      TextView loadindText = ViewBindings.findChildViewById(rootView, id);
      if (loadindText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      SVGAImageView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null views, so none of the
      // public fields can be null.
      return new VideoLoadingLayoutBinding((LinearLayout) rootView, loadindHead, loadindText,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
