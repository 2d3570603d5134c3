/*
 * Binds a LinearLayout chat row that shows a user avatar, a chat user view, a finger emoji, a dice
 * slot and two result texts. The inflate overloads inflate the layout detached, optionally attach
 * it to a parent, and then call bind. bind looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root is exposed twice: as
 * the private root returned by getRoot and as the public rootContent field, both the same
 * LinearLayout.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.CheerRoomChatUserView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewBinding wrapper for {@code cheerful_item_emoji_chat.xml}.
 */
public final class CheerfulItemEmojiChatBinding implements ViewBinding {
    /** Root {@link LinearLayout} for this binding. */
    @NonNull
    private final LinearLayout rootView;
    /** Public {@link ImageView} view reference for runtime use. */
    @NonNull
    public final ImageView ivFingerEmoji;
    /** Public {@link FrameLayout} view reference for runtime use. */
    @NonNull
    public final FrameLayout llContent;
    /** Public {@link LinearLayout} view reference for runtime use. */
    @NonNull
    public final LinearLayout llDiceSlot;
    /** Public {@link CheerRoomChatUserView} view reference for runtime use. */
    @NonNull
    public final CheerRoomChatUserView roomChatUser;
    /** Public {@link LinearLayout} view reference for runtime use. */
    @NonNull
    public final LinearLayout rootContent;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvResultNumber;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvResultType;
    /** Public {@link ShapeableImageView} view reference for runtime use. */
    @NonNull
    public final ShapeableImageView userAvatar;


    /**
     * Every argument is stored as given. rootView and rootContent refer to the same object when
     * built by bind.
     */
    private CheerfulItemEmojiChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFingerEmoji, @NonNull FrameLayout llContent, @NonNull LinearLayout llDiceSlot, @NonNull CheerRoomChatUserView roomChatUser, @NonNull LinearLayout rootContent, @NonNull TextView tvResultNumber, @NonNull TextView tvResultType, @NonNull ShapeableImageView userAvatar) {
        this.rootView = rootView;
        this.ivFingerEmoji = ivFingerEmoji;
        this.llContent = llContent;
        this.llDiceSlot = llDiceSlot;
        this.roomChatUser = roomChatUser;
        this.rootContent = rootContent;
        this.tvResultNumber = tvResultNumber;
        this.tvResultType = tvResultType;
        this.userAvatar = userAvatar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemEmojiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns this layout's LinearLayout root rather
        // than the parent. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.cheerful_item_emoji_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemEmojiChatBinding bind(@NonNull View rootView) {
    // Lookups run in this order: iv_finger_emoji, ll_content, ll_dice_slot, room_chat_user,
    // tv_result_number, tv_result_type, user_avatar. If several ids are absent, only the first in
    // this order is reported.
    ImageView ivFingerEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_finger_emoji);
    if (ivFingerEmoji == null) {
        // getResourceName yields the full package:type/entry name, for example ending in
        // id/iv_finger_emoji, so the error identifies the view that could not be found.
        String missingId = rootView.getResources().getResourceName(R.id.iv_finger_emoji);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The id ll_content is looked up as a FrameLayout, and the assignment type must match the view
    // the layout declares under that id.
    FrameLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
    if (llContent == null) {
        String missingId = rootView.getResources().getResourceName(R.id.ll_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llDiceSlot = ViewBindings.findChildViewById(rootView, R.id.ll_dice_slot);
    if (llDiceSlot == null) {
        String missingId = rootView.getResources().getResourceName(R.id.ll_dice_slot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // CheerRoomChatUserView comes from another package, and any view found under room_chat_user is
    // used as that type.
    CheerRoomChatUserView roomChatUser = ViewBindings.findChildViewById(rootView, R.id.room_chat_user);
    if (roomChatUser == null) {
        String missingId = rootView.getResources().getResourceName(R.id.room_chat_user);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootContent needs no lookup because it is the root itself. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout rootContent = (LinearLayout) rootView;
    // The two result texts are separate required views, and the absence of either stops binding
    // before the object is built.
    TextView tvResultNumber = ViewBindings.findChildViewById(rootView, R.id.tv_result_number);
    if (tvResultNumber == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_result_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvResultType = ViewBindings.findChildViewById(rootView, R.id.tv_result_type);
    if (tvResultType == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_result_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // user_avatar is checked last, so the row is only constructed once all seven children have
    // been found.
    ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
    if (userAvatar == null) {
        String missingId = rootView.getResources().getResourceName(R.id.user_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

      // The root is cast again for the first argument, which is the same object already held as
      // rootContent.
      return new CheerfulItemEmojiChatBinding((LinearLayout) rootView, ivFingerEmoji, llContent,
          llDiceSlot, roomChatUser, rootContent, tvResultNumber, tvResultType, userAvatar);
    }
}
