/*
 * Holds typed references to the views of the room header layout so callers can reach them without
 * their own id lookups. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves sixteen children by id and takes the root
 * itself as conRoomTop, so an instance exists only when every one was found. Otherwise it throws,
 * naming the first missing id. The fields are final and set once in the private constructor.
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

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.cheerful_view.Cheerful_RoomOnlineUsersView;
import com.valravia.cheerful_view.Cheerful_UserIdDisplayView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulLayoutRoomHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnJoin;

  /**
   * Not a child: bind assigns the root ConstraintLayout here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout conRoomTop;

  @NonNull
  public final LinearLayout contributionLayout;

  @NonNull
  public final ImageView ivCloseLive;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final ImageView ivShareLive;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ConstraintLayout llUserHead;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final Cheerful_UserIdDisplayView roomDisplayId;

  @NonNull
  public final Cheerful_RoomOnlineUsersView roomOnlineUsersView;

  @NonNull
  public final Cheerful_ColorTextView tvName;

  @NonNull
  public final TextView tvTopUserData;

  @NonNull
  public final ImageView userCountryFlag;

  @NonNull
  public final ImageView vLock;

  /**
   * Private, so instances come only from bind, which has verified every argument first.
   */
  private CheerfulLayoutRoomHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnJoin, @NonNull ConstraintLayout conRoomTop,
      @NonNull LinearLayout contributionLayout, @NonNull ImageView ivCloseLive,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivRoomType,
      @NonNull ImageView ivShareLive, @NonNull LinearLayout llInfo,
      @NonNull ConstraintLayout llUserHead, @NonNull LinearLayout musicLayout,
      @NonNull TextView musicName, @NonNull Cheerful_UserIdDisplayView roomDisplayId,
      @NonNull Cheerful_RoomOnlineUsersView roomOnlineUsersView, @NonNull Cheerful_ColorTextView tvName,
      @NonNull TextView tvTopUserData, @NonNull ImageView userCountryFlag,
      @NonNull ImageView vLock) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.conRoomTop = conRoomTop;
    this.contributionLayout = contributionLayout;
    this.ivCloseLive = ivCloseLive;
    this.ivHead = ivHead;
    this.ivRoomType = ivRoomType;
    this.ivShareLive = ivShareLive;
    this.llInfo = llInfo;
    this.llUserHead = llUserHead;
    this.musicLayout = musicLayout;
    this.musicName = musicName;
    this.roomDisplayId = roomDisplayId;
    this.roomOnlineUsersView = roomOnlineUsersView;
    this.tvName = tvName;
    this.tvTopUserData = tvTopUserData;
    this.userCountryFlag = userCountryFlag;
    this.vLock = vLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as conRoomTop.
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutRoomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching waits for the
    // explicit addView below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheerful_layout_room_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutRoomHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // btn_join is checked first, and each later check runs only if all earlier ones passed, so
      // the exception names the first absent view in this order.
      id = R.id.btn_join;
      ImageView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out of the block. A root
      // of another type throws ClassCastException here, before contribution_layout is searched.
      ConstraintLayout conRoomTop = (ConstraintLayout) rootView;

      id = R.id.contribution_layout;
      LinearLayout contributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_live;
      ImageView ivCloseLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLive == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup is typed by the variable: a view with this id that is not a ShapeableImageView
      // fails with a cast error instead of taking the missing-id path.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.iv_share_live;
      ImageView ivShareLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLive == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_head;
      ConstraintLayout llUserHead = ViewBindings.findChildViewById(rootView, id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.room_display_id;
      Cheerful_UserIdDisplayView roomDisplayId = ViewBindings.findChildViewById(rootView, id);
      if (roomDisplayId == null) {
        break missingId;
      }

      id = R.id.room_online_users_view;
      // Lookups are checked one after another, not collected, so fixing one missing id can reveal
      // the next on the following run.
      Cheerful_RoomOnlineUsersView roomOnlineUsersView = ViewBindings.findChildViewById(rootView, id);
      if (roomOnlineUsersView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Cheerful_ColorTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_user_data;
      TextView tvTopUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserData == null) {
        break missingId;
      }

      id = R.id.user_country_flag;
      ImageView userCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (userCountryFlag == null) {
        break missingId;
      }

      id = R.id.v_lock;
      ImageView vLock = ViewBindings.findChildViewById(rootView, id);
      if (vLock == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null, which is what lets every field
      // be declared @NonNull.
      return new CheerfulLayoutRoomHeadBinding((ConstraintLayout) rootView, btnJoin, conRoomTop,
          contributionLayout, ivCloseLive, ivHead, ivRoomType, ivShareLive, llInfo, llUserHead,
          musicLayout, musicName, roomDisplayId, roomOnlineUsersView, tvName, tvTopUserData,
          userCountryFlag, vLock);
    }
    // id still holds the id of the failed lookup, so getResourceName gives the full
    // package:type/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
