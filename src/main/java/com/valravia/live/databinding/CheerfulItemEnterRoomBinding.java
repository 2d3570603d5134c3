/*
 * Binds a ConstraintLayout row made of a chat user view and a content text, with the root also
 * exposed as rootContent. inflate creates the layout detached, optionally adds it to a parent, and
 * then calls bind. bind finds room_chat_user and then tv_content among the root's descendants and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_live.CheerRoomChatUserView;
import com.valravia.live.R;

/**
 * ViewBinding wrapper for {@code cheerful_item_enter_room.xml}.
 */
public final class CheerfulItemEnterRoomBinding implements ViewBinding {
    /** Root {@link ConstraintLayout} for this binding. */
    @NonNull
    private final ConstraintLayout rootView;
    /** Public {@link CheerRoomChatUserView} view reference for runtime use. */
    @NonNull
    public final CheerRoomChatUserView roomChatUser;
    /** Public {@link ConstraintLayout} view reference for runtime use. */
    @NonNull
    public final ConstraintLayout rootContent;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvContent;


    /**
     * The stored fields are final and set once here. When built by bind, rootView and rootContent
     * are the same ConstraintLayout.
     */
    private CheerfulItemEnterRoomBinding(@NonNull ConstraintLayout rootView, @NonNull CheerRoomChatUserView roomChatUser, @NonNull ConstraintLayout rootContent, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.roomChatUser = roomChatUser;
        this.rootContent = rootContent;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root instead of the parent, which
        // is what bind needs. Attaching then calls addView, so a null parent fails if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cheerful_item_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemEnterRoomBinding bind(@NonNull View rootView) {
    // room_chat_user is checked before tv_content, so when both are absent the error names
    // room_chat_user.
    CheerRoomChatUserView roomChatUser = ViewBindings.findChildViewById(rootView, R.id.room_chat_user);
    if (roomChatUser == null) {
        // getResourceName converts the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(R.id.room_chat_user);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed because the root itself is this field. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootContent = (ConstraintLayout) rootView;
    // The search covers the root's descendants, so tv_content may sit at any depth below the root.
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

      // The root is passed twice, once as the private root and once as the public rootContent.
      return new CheerfulItemEnterRoomBinding((ConstraintLayout) rootView, roomChatUser,
          rootContent, tvContent);
    }
}
