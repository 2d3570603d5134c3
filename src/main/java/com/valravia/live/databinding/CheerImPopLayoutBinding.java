/*
 * Binds the cheer_im_pop_layout layout, a FrameLayout root holding an avatar image, a
 * RelativeLayout container and three text views. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind, which resolves five child views by ID in a fixed order. The first
 * missing one stops the lookup and is reported by resource name in a NullPointerException. The
 * root is cast only after all five views are found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerImPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRobotAvatar;

  @NonNull
  public final RelativeLayout rlRobotMessageContainer;

  @NonNull
  public final TextView rlRobotMessageContainerView;

  @NonNull
  public final TextView tvRobotMsgContent;

  @NonNull
  public final TextView tvRobotPushMsgNickname;

  private CheerImPopLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRobotAvatar,
      @NonNull RelativeLayout rlRobotMessageContainer,
      @NonNull TextView rlRobotMessageContainerView, @NonNull TextView tvRobotMsgContent,
      @NonNull TextView tvRobotPushMsgNickname) {
    this.rootView = rootView;
    this.imgRobotAvatar = imgRobotAvatar;
    this.rlRobotMessageContainer = rlRobotMessageContainer;
    this.rlRobotMessageContainerView = rlRobotMessageContainerView;
    this.tvRobotMsgContent = tvRobotMsgContent;
    this.tvRobotPushMsgNickname = tvRobotPushMsgNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerImPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerImPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, where parent only provides layout params. The
    // addView call below runs only for attachToParent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cheer_im_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerImPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each search, so breaking out of this block leaves id on the view
    // that was not found. If the first three IDs resolve but tv_robot_msg_content does not, that
    // name goes into the exception and tv_robot_push_msg_nickname is never searched.
    missingId: {
      id = R.id.img_robot_avatar;
      // The result is cast to ImageView at this assignment, so a view with this ID but an
      // unrelated class throws ClassCastException rather than being treated as missing.
      ImageView imgRobotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRobotAvatar == null) {
        break missingId;
      }

      id = R.id.rl_robot_message_container;
      RelativeLayout rlRobotMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotMessageContainer == null) {
        break missingId;
      }

      id = R.id.rl_robot_message_container_view;
      TextView rlRobotMessageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rlRobotMessageContainerView == null) {
        break missingId;
      }

      id = R.id.tv_robot_msg_content;
      TextView tvRobotMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_robot_push_msg_nickname;
      TextView tvRobotPushMsgNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotPushMsgNickname == null) {
        break missingId;
      }

      return new CheerImPopLayoutBinding((FrameLayout) rootView, imgRobotAvatar,
          rlRobotMessageContainer, rlRobotMessageContainerView, tvRobotMsgContent,
          tvRobotPushMsgNickname);
    }
    // getResourceName converts the stored numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
