/*
 * Binds the cheerful_enter_room_layout tree: a RelativeLayout root with eight required children.
 * These are three LinearLayouts, a ShapeableImageView, an AnimView, two SVGAImageViews and a
 * TextView. Both inflate overloads end in bind, which resolves the children one at a time in a
 * fixed order and builds the binding only when every one is found. The first missing id stops the
 * search and is reported by resource name in a NullPointerException; later ids are not checked.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public final class CheerfulEnterRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout enterRoomInvisible;

  @NonNull
  public final ShapeableImageView ivEnterRoom;

  @NonNull
  public final LinearLayout llEnterRoomWelcome;

  /**
   * mp4 is an AnimView, a different class from the two SVGAImageView fields, so code that drives
   * it uses AnimView's API rather than SVGAImageView's.
   */
  @NonNull
  public final AnimView mp4;

  @NonNull
  public final SVGAImageView svga;

  /**
   * svipEnterEffect has the same type as svga but is found under its own id, so the two are
   * independent views.
   */
  @NonNull
  public final SVGAImageView svipEnterEffect;

  @NonNull
  public final TextView tvEnterRoomWelcome;

  @NonNull
  public final LinearLayout userTagContainer;

  /**
   * The constructor is private, so instances exist only through bind, after all eight lookups have
   * returned non-null views.
   */
  private CheerfulEnterRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout enterRoomInvisible, @NonNull ShapeableImageView ivEnterRoom,
      @NonNull LinearLayout llEnterRoomWelcome, @NonNull AnimView mp4, @NonNull SVGAImageView svga,
      @NonNull SVGAImageView svipEnterEffect, @NonNull TextView tvEnterRoomWelcome,
      @NonNull LinearLayout userTagContainer) {
    this.rootView = rootView;
    this.enterRoomInvisible = enterRoomInvisible;
    this.ivEnterRoom = ivEnterRoom;
    this.llEnterRoomWelcome = llEnterRoomWelcome;
    this.mp4 = mp4;
    this.svga = svga;
    this.svipEnterEffect = svipEnterEffect;
    this.tvEnterRoomWelcome = tvEnterRoomWelcome;
    this.userTagContainer = userTagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulEnterRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static CheerfulEnterRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, the inflater
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.cheerful_enter_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulEnterRoomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at any break it holds the id that was just found
    // missing. For example, if mp4 and svga are both absent, lookup stops at mp4 and svga is never
    // searched.
    missingId: {
      id = R.id.enter_room_invisible;
      LinearLayout enterRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomInvisible == null) {
        break missingId;
      }

      id = R.id.iv_enter_room;
      ShapeableImageView ivEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRoom == null) {
        break missingId;
      }

      id = R.id.ll_enter_room_welcome;
      LinearLayout llEnterRoomWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llEnterRoomWelcome == null) {
        break missingId;
      }

      id = R.id.mp4;
      AnimView mp4 = ViewBindings.findChildViewById(rootView, id);
      if (mp4 == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.svip_enter_effect;
      SVGAImageView svipEnterEffect = ViewBindings.findChildViewById(rootView, id);
      if (svipEnterEffect == null) {
        break missingId;
      }

      id = R.id.tv_enter_room_welcome;
      TextView tvEnterRoomWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomWelcome == null) {
        break missingId;
      }

      id = R.id.user_tag_container;
      LinearLayout userTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTagContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups pass. A root of another type throws
      // ClassCastException, not the missing-view exception.
      return new CheerfulEnterRoomLayoutBinding((RelativeLayout) rootView, enterRoomInvisible,
          ivEnterRoom, llEnterRoomWelcome, mp4, svga, svipEnterEffect, tvEnterRoomWelcome,
          userTagContainer);
    }
    // This line runs only via a break from the block above. getResourceName gives a readable name
    // in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
