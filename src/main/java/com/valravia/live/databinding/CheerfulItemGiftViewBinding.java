/*
 * Binds the gift item layout. inflate builds the view tree from R.layout.cheerful_item_gift_view
 * and passes its root to bind. bind looks up six child views by ID and keeps them in final public
 * fields next to the root, and callers read those fields to fill the item. If any child is
 * missing, bind throws instead of returning a partly filled binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulItemGiftViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView ivGift;
  
  @NonNull
  public final ShapeableImageView ivHead;
  
  @NonNull
  public final LinearLayout llGift;
  
  @NonNull
  public final TextView tvCount;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvSendType;
  
  private CheerfulItemGiftViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift, @NonNull ShapeableImageView ivHead, @NonNull LinearLayout llGift, @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvSendType) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llGift = llGift;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSendType = tvSendType;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CheerfulItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CheerfulItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the root itself rather than the parent, and
    // attaching is done by hand below. Passing the parent still lets the inflater build
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.cheerful_item_gift_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CheerfulItemGiftViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a break leaves this block, id holds the first
    // child that was not found. Lookups run in the order shown and stop at the first failure.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }
      return new CheerfulItemGiftViewBinding((ConstraintLayout) rootView, ivGift, ivHead, llGift,
          tvCount, tvName, tvSendType);
    }
    // getResourceName gives the full package:type/entry name for the message. For example, if
    // tv_count is absent, the message names R.id.tv_count, and tv_name and tv_send_type are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
