/*
 * Inflates the cheerful_a_loading_view_layout layout and wraps its RelativeLayout root and one
 * SVGAImageView child. inflate hands the view to bind, which needs iv_loading present before it
 * calls the private constructor. llBody is not a child lookup but the root itself, so getRoot()
 * and llBody return the same object.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulALoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final RelativeLayout llBody;

  private CheerfulALoadingViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView ivLoading, @NonNull RelativeLayout llBody) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llBody = llBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulALoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only takes layout params from parent because attach is false; the view is added
   * by hand when attachToParent is true, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static CheerfulALoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_a_loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulALoadingViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_loading;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout; it runs only after
      // iv_loading was found.
      RelativeLayout llBody = (RelativeLayout) rootView;

      return new CheerfulALoadingViewLayoutBinding((RelativeLayout) rootView, ivLoading, llBody);
    }
    // iv_loading is the only lookup, so this is reached only when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
