/*
 * Binds a store item whose FrameLayout root holds a selection image and a CheckedTextView tag.
 * inflate loads the layout and calls bind, which finds the image and then the tag, building the
 * binding only when both are present. The first absent child is named in a NullPointerException,
 * and the root is cast to FrameLayout after the lookups.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulStoreBuyItemBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * CheckedTextView implements Checkable, so callers can set or toggle its checked state, and its
   * drawable state follows.
   */
  @NonNull
  public final CheckedTextView tvRoomTag;

  private CheerfulStoreBuyItemBaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull CheckedTextView tvRoomTag) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulStoreBuyItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulStoreBuyItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done next, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_store_buy_item_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulStoreBuyItemBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Either failed lookup breaks out to the throw, so no binding is created with a null field.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      CheckedTextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes both lookups and throws ClassCastException here.
      return new CheerfulStoreBuyItemBaseBinding((FrameLayout) rootView, ivSelect, tvRoomTag);
    }
    // id holds the failed lookup; for example, when only tv_room_tag is absent, the message names
    // it rather than iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
