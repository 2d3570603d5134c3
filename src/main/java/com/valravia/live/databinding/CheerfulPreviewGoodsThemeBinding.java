/*
 * Inflates the cheerful_preview_goods_theme layout, or wraps an existing copy, and keeps its one
 * required child ivGoods, which is typed as Cheerful_RoomBgContainer. bind resolves the child by
 * ID and builds the holder, throwing with the resource name when the child is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_RoomBgContainer;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_preview_goods_theme; its views are the ones its callers use.
 */
public final class CheerfulPreviewGoodsThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Cheerful_RoomBgContainer ivGoods;

  private CheerfulPreviewGoodsThemeBinding(@NonNull FrameLayout rootView,
      @NonNull Cheerful_RoomBgContainer ivGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulPreviewGoodsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulPreviewGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of the parent, while still using the parent's
    // layout params; attaching happens in the following step.
    View root = inflater.inflate(R.layout.cheerful_preview_goods_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulPreviewGoodsThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves the missing view's ID for
    // getResourceName below.
    missingId: {
      id = R.id.iv_goods;
      Cheerful_RoomBgContainer ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the child found under iv_goods must be a
      // Cheerful_RoomBgContainer.
      return new CheerfulPreviewGoodsThemeBinding((FrameLayout) rootView, ivGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
