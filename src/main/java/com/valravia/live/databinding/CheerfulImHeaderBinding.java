/*
 * Binds the IM header layout: a LinearLayout root with a banner container, a LoopViewPager for the
 * banner and a LinearLayout for its dot indicators. inflate builds the tree from
 * cheerful_im_header, and bind locates the three children by id. It reports the first missing one
 * by resource name through a NullPointerException.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.LoopViewPager;
import com.valravia.live.R;

public final class CheerfulImHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LoopViewPager imBanner;

  @NonNull
  public final LinearLayout imBannerDot;

  private CheerfulImHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull LoopViewPager imBanner,
      @NonNull LinearLayout imBannerDot) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.imBanner = imBanner;
    this.imBannerDot = imBannerDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulImHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header; the root has no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulImHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_im_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulImHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // banner_layout is checked before im_banner and im_banner_dot, so a layout missing both of the
    // latter reports im_banner.
    missingId: {
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.im_banner;
      LoopViewPager imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.im_banner_dot;
      LinearLayout imBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (imBannerDot == null) {
        break missingId;
      }

      // The returned fields are final, so the same header views stay bound for the binding's
      // lifetime.
      return new CheerfulImHeaderBinding((LinearLayout) rootView, bannerLayout, imBanner,
          imBannerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
