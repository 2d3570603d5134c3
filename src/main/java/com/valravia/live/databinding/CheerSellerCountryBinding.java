/*
 * Binds the cheer_seller_country layout, a LinearLayout root holding a close ImageView and a
 * RecyclerView. inflate builds the tree and hands its root to bind, which finds both children by
 * id and returns a holder, or throws naming the first absent id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerSellerCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView sellerCountryRv;

  private CheerSellerCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView sellerCountryRv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sellerCountryRv = sellerCountryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSellerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSellerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root itself, which bind needs, while a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.cheer_seller_country, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSellerCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If iv_close is found but seller_country_rv is not, id holds R.id.seller_country_rv at the
    // break and the error names that view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seller_country_rv;
      RecyclerView sellerCountryRv = ViewBindings.findChildViewById(rootView, id);
      if (sellerCountryRv == null) {
        break missingId;
      }

      return new CheerSellerCountryBinding((LinearLayout) rootView, ivClose, sellerCountryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
