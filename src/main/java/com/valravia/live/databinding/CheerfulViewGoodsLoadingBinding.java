/*
 * Binds the goods loading layout, which is just a ConstraintLayout root holding one SVGA animation
 * view. Inflating leads to bind, which requires the loading child and fails with a
 * NullPointerException naming its id when it is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewGoodsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single required child, guaranteed non-null once the binding exists.
   */
  @NonNull
  public final SVGAImageView loading;

  private CheerfulViewGoodsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewGoodsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewGoodsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_view_goods_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewGoodsLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // With only one lookup, any missing-view error from this binding names loading.
      id = R.id.loading;
      SVGAImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-ConstraintLayout root throws
      // ClassCastException only once the child has been found.
      return new CheerfulViewGoodsLoadingBinding((ConstraintLayout) rootView, loading);
    }
    // Reached only when the loading lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
