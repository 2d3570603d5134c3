/*
 * Holds typed references to ten children of the cheer_floating_luxury_screen_layout tree under a
 * RelativeLayout root. The children are image and text views for avatar, name and gift, an
 * SVGAImageView, two LinearLayout containers and a Cheerful_UserLevelView. Both inflate overloads
 * inflate the layout without attaching, add the root to the parent only when asked, and then call
 * bind. bind fetches the children in field order and builds the holder only if all ten are
 * present, so every public field is non-null once an instance exists.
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

import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind and never change their references.
 */
public final class CheerFloatingLuxuryScreenLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Cheerful_UserLevelView userLevel;

  private CheerFloatingLuxuryScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatScreenAvatar, @NonNull TextView floatScreenGetName,
      @NonNull ImageView floatScreenGiftImg, @NonNull TextView floatScreenGiftNum,
      @NonNull ImageView floatScreenGo, @NonNull SVGAImageView floatScreenSvga,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTv, @NonNull TextView tvName,
      @NonNull Cheerful_UserLevelView userLevel) {
    this.rootView = rootView;
    this.floatScreenAvatar = floatScreenAvatar;
    this.floatScreenGetName = floatScreenGetName;
    this.floatScreenGiftImg = floatScreenGiftImg;
    this.floatScreenGiftNum = floatScreenGiftNum;
    this.floatScreenGo = floatScreenGo;
    this.floatScreenSvga = floatScreenSvga;
    this.llContent = llContent;
    this.llTv = llTv;
    this.tvName = tvName;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout parameters; the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static CheerFloatingLuxuryScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerFloatingLuxuryScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens explicitly
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_floating_luxury_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerFloatingLuxuryScreenLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Reaching the return
    // inside it means all ten lookups succeeded.
    missingId: {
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

      // findChildViewById searches the root's children with findViewById, so a match may sit at
      // any depth below the root but is never the root itself.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_level;
      Cheerful_UserLevelView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the cast requires the
      // layout's root to be a RelativeLayout.
      return new CheerFloatingLuxuryScreenLayoutBinding((RelativeLayout) rootView,
          floatScreenAvatar, floatScreenGetName, floatScreenGiftImg, floatScreenGiftNum,
          floatScreenGo, floatScreenSvga, llContent, llTv, tvName, userLevel);
    }
    // For example, if the layout defines every id except user_level, nine lookups pass, id ends at
    // R.id.user_level, and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
