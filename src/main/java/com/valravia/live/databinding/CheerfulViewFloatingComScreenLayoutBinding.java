/*
 * Binds the floating screen layout by inflating it or by taking an already inflated root, then
 * looks up eight child views by id and keeps them in final fields next to the root. Both inflate
 * overloads end in bind, so bind is the one place where the view tree is checked. An instance
 * exists only after every lookup has succeeded, so each public field is non-null for the life of
 * the binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewFloatingComScreenLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts it to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatScreenAvatar;

  @NonNull
  public final TextView floatScreenGetName;

  @NonNull
  public final ImageView floatScreenGiftImg;

  @NonNull
  public final TextView floatScreenGiftNum;

  @NonNull
  public final ImageView floatScreenGo;

  @NonNull
  public final SVGAImageView floatScreenSvga;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTv;

  private CheerfulViewFloatingComScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatScreenAvatar, @NonNull TextView floatScreenGetName,
      @NonNull ImageView floatScreenGiftImg, @NonNull TextView floatScreenGiftNum,
      @NonNull ImageView floatScreenGo, @NonNull SVGAImageView floatScreenSvga,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTv) {
    this.rootView = rootView;
    this.floatScreenAvatar = floatScreenAvatar;
    this.floatScreenGetName = floatScreenGetName;
    this.floatScreenGiftImg = floatScreenGiftImg;
    this.floatScreenGiftNum = floatScreenGiftNum;
    this.floatScreenGo = floatScreenGo;
    this.floatScreenSvga = floatScreenSvga;
    this.llContent = llContent;
    this.llTv = llTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewFloatingComScreenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewFloatingComScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; the literal false
    // defers attaching to the addView below.
    View root = inflater.inflate(R.layout.cheerful_view_floating_com_screen_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewFloatingComScreenLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup in this fixed order, so when several views are
      // missing only the first one in the sequence is named in the error.
      id = R.id.float_screen_avatar;
      ImageView floatScreenAvatar = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenAvatar == null) {
        break missingId;
      }

      id = R.id.float_screen_get_name;
      TextView floatScreenGetName = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenGetName == null) {
        break missingId;
      }

      id = R.id.float_screen_gift_img;
      ImageView floatScreenGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenGiftImg == null) {
        break missingId;
      }

      id = R.id.float_screen_gift_num;
      TextView floatScreenGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenGiftNum == null) {
        break missingId;
      }

      id = R.id.float_screen_go;
      ImageView floatScreenGo = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenGo == null) {
        break missingId;
      }

      id = R.id.float_screen_svga;
      SVGAImageView floatScreenSvga = ViewBindings.findChildViewById(rootView, id);
      if (floatScreenSvga == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CheerfulViewFloatingComScreenLayoutBinding((RelativeLayout) rootView,
          floatScreenAvatar, floatScreenGetName, floatScreenGiftImg, floatScreenGiftNum,
          floatScreenGo, floatScreenSvga, llContent, llTv);
    }
    // Turns the numeric id into its resource name, giving a message ending in something like
    // :id/ll_tv when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
