/*
 * Wraps one inflated cheer_room_chat_user_layout, whose root is a FlexboxLayout, and exposes its
 * children as typed final fields. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind resolves every required child and fails fast if any is absent. Once
 * built, the instance holds fixed references and no other state.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_UserLevelView;
import com.valravia.live.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerRoomChatUserLayoutBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final SVGAImageView idIcon;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivRoomRole;

  /**
   * This field is not looked up by ID. bind assigns the root view itself here, so rootFlb and
   * getRoot() return the same FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout rootFlb;

  @NonNull
  public final ImageView svipBadge;

  @NonNull
  public final Cheerful_ColorTextView tvName;

  @NonNull
  public final Cheerful_UserLevelView userCharm;

  @NonNull
  public final Cheerful_UserLevelView userGrade;

  /**
   * The constructor is private, so bind is the only way in, and bind has already null-checked
   * every argument.
   */
  private CheerRoomChatUserLayoutBinding(@NonNull FlexboxLayout rootView,
      @NonNull SVGAImageView idIcon, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivRoomRole, @NonNull FlexboxLayout rootFlb, @NonNull ImageView svipBadge,
      @NonNull Cheerful_ColorTextView tvName, @NonNull Cheerful_UserLevelView userCharm,
      @NonNull Cheerful_UserLevelView userGrade) {
    this.rootView = rootView;
    this.idIcon = idIcon;
    this.ivHead = ivHead;
    this.ivRoomRole = ivRoomRole;
    this.rootFlb = rootFlb;
    this.svipBadge = svipBadge;
    this.tvName = tvName;
    this.userCharm = userCharm;
    this.userGrade = userGrade;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, which
    // bind needs. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.cheer_room_chat_user_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomChatUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A break here skips the return and falls through to the exception code. Lookups run in the
    // order written, so if iv_head and tv_name were both absent, only iv_head is reported.
    missingId: {
      id = R.id.id_icon;
      SVGAImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_room_role;
      ImageView ivRoomRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRole == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FlexboxLayout throws
      // ClassCastException here, not the missing-view exception.
      FlexboxLayout rootFlb = (FlexboxLayout) rootView;

      id = R.id.svip_badge;
      ImageView svipBadge = ViewBindings.findChildViewById(rootView, id);
      if (svipBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Cheerful_ColorTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_charm;
      Cheerful_UserLevelView userCharm = ViewBindings.findChildViewById(rootView, id);
      if (userCharm == null) {
        break missingId;
      }

      id = R.id.user_grade;
      Cheerful_UserLevelView userGrade = ViewBindings.findChildViewById(rootView, id);
      if (userGrade == null) {
        break missingId;
      }

      return new CheerRoomChatUserLayoutBinding((FlexboxLayout) rootView, idIcon, ivHead, ivRoomRole,
          rootFlb, svipBadge, tvName, userCharm, userGrade);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so a missing tv_name
    // yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
