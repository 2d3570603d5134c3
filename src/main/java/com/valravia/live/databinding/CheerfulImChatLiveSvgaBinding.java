/*
 * Wraps the cheerful_im_chat_live_svga layout, whose single view is an SVGAImageView serving as
 * the root. The binding therefore has no child fields, and getRoot returns that animation view
 * directly.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulImChatLiveSvgaBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  private CheerfulImChatLiveSvgaBinding(@NonNull SVGAImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulImChatLiveSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulImChatLiveSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps one flow whether or not a parent is given; a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_im_chat_live_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulImChatLiveSvgaBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new CheerfulImChatLiveSvgaBinding((SVGAImageView) rootView);
  }
}
