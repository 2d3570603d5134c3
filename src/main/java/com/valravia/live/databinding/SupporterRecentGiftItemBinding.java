/*
 * Binds the supporter_recent_gift_item layout, which has a RelativeLayout root holding a gift
 * image, a receiver image, a receiver name and a receive-time text. inflate creates the view tree
 * and then hands it to bind. bind finds the four children in order and builds the holder only if
 * all of them exist. Otherwise it throws and names the first id it could not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SupporterRecentGiftItemBinding implements ViewBinding {
  /**
   * Unlike most of the layouts bound nearby, this root is a RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView giftCover;

  @NonNull
  public final ShapeableImageView giftReceiveCover;

  @NonNull
  public final TextView giftReceiveName;

  @NonNull
  public final TextView giftReceiveTime;

  private SupporterRecentGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftCover, @NonNull ShapeableImageView giftReceiveCover,
      @NonNull TextView giftReceiveName, @NonNull TextView giftReceiveTime) {
    this.rootView = rootView;
    this.giftCover = giftCover;
    this.giftReceiveCover = giftReceiveCover;
    this.giftReceiveName = giftReceiveName;
    this.giftReceiveTime = giftReceiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupporterRecentGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupporterRecentGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the RelativeLayout root itself, which bind then casts. Attaching
    // happens only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.supporter_recent_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupporterRecentGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The children are found in the order gift_cover, gift_receive_cover, gift_receive_name,
    // gift_receive_time. If both of the last two are absent, only gift_receive_name is reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.gift_cover;
      ImageView giftCover = ViewBindings.findChildViewById(rootView, id);
      if (giftCover == null) {
        break missingId;
      }

      id = R.id.gift_receive_cover;
      ShapeableImageView giftReceiveCover = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveCover == null) {
        break missingId;
      }

      id = R.id.gift_receive_name;
      TextView giftReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveName == null) {
        break missingId;
      }

      id = R.id.gift_receive_time;
      TextView giftReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiveTime == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root, and a layout whose root is any other type throws
      // ClassCastException here.
      return new SupporterRecentGiftItemBinding((RelativeLayout) rootView, giftCover,
          giftReceiveCover, giftReceiveName, giftReceiveTime);
    }
    // Resolves the failed id to its resource name for the message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
