/*
 * Wraps the inflated voice-seat layout so callers reach its twelve child views through typed final
 * fields instead of repeated findViewById calls. A caller either inflates the layout through one
 * of the two inflate overloads, which both end in bind, or hands an already inflated view straight
 * to bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. The constructor stores the references, and the root stays private
 * behind getRoot. Each instance holds only these references, so it maps to exactly one inflated
 * view tree.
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
import com.valravia.cheerful_view.Cheerful_SlotMachineView;
import com.valravia.cheerful_view.Cheerful_UserAvatarFrameView;
import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewVoiceSeatBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, which bind casts to ConstraintLayout. It is a
     * separate object from rootContainer, which bind finds among the root's descendants rather
     * than taking the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivRoomRole;
    @NonNull
    public final ShapeableImageView ivSeat;
    @NonNull
    public final SVGAImageView ivSvgaSpeak;
    @NonNull
    public final LinearLayout llGiftPoint;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final LinearLayout seatLl;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final Cheerful_ColorTextView tvSeat;
    @NonNull
    public final Cheerful_UserAvatarFrameView userAvata;
    @NonNull
    public final SVGAImageView userEmoji;
    @NonNull
    public final Cheerful_SlotMachineView userSlotMachine;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so each
     * public field is set once and is never null afterwards.
     */
    private CheerfulViewVoiceSeatBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivMute, @NonNull ImageView ivRoomRole, @NonNull ShapeableImageView ivSeat,
                                         @NonNull SVGAImageView ivSvgaSpeak, @NonNull LinearLayout llGiftPoint,
                                         @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout seatLl,
                                         @NonNull TextView tvGiftCount, @NonNull Cheerful_ColorTextView tvSeat,
                                         @NonNull Cheerful_UserAvatarFrameView userAvata, @NonNull SVGAImageView userEmoji,
                                         @NonNull Cheerful_SlotMachineView userSlotMachine) {
        this.rootView = rootView;
        this.ivMute = ivMute;
        this.ivRoomRole = ivRoomRole;
        this.ivSeat = ivSeat;
        this.ivSvgaSpeak = ivSvgaSpeak;
        this.llGiftPoint = llGiftPoint;
        this.rootContainer = rootContainer;
        this.seatLl = seatLl;
        this.tvGiftCount = tvGiftCount;
        this.tvSeat = tvSeat;
        this.userAvata = userAvata;
        this.userEmoji = userEmoji;
        this.userSlotMachine = userSlotMachine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's XML layout params are not resolved against any
     * container, and the result is not attached anywhere.
     */
    @NonNull
    public static CheerfulViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulViewVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate with true would return the parent
        // instead of the layout root. bind needs the layout root to cast it, so attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.cheerful_view_voice_seat, parent, false);
        // When this is true the parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView, not rootView itself, and stops at the first child that is missing.
     * The final cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown
     * after all lookups pass.
     */
    @NonNull
    public static CheerfulViewVoiceSeatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it still names the view that
        // failed.
        int id;
        // Any break leaves this labeled block and skips the return, landing on the throw below.
        missingId: {
            id = R.id.iv_mute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.iv_room_role;
            ImageView ivRoomRole = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRole == null) {
                break missingId;
            }

            id = R.id.iv_seat;
            ShapeableImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
            if (ivSeat == null) {
                break missingId;
            }

            id = R.id.iv_svga_speak;
            SVGAImageView ivSvgaSpeak = ViewBindings.findChildViewById(rootView, id);
            if (ivSvgaSpeak == null) {
                break missingId;
            }

            id = R.id.ll_gift_point;
            LinearLayout llGiftPoint = ViewBindings.findChildViewById(rootView, id);
            if (llGiftPoint == null) {
                break missingId;
            }

            id = R.id.root_container;
            ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.seat_ll;
            LinearLayout seatLl = ViewBindings.findChildViewById(rootView, id);
            if (seatLl == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_seat;
            Cheerful_ColorTextView tvSeat = ViewBindings.findChildViewById(rootView, id);
            if (tvSeat == null) {
                break missingId;
            }

            id = R.id.user_avata;
            Cheerful_UserAvatarFrameView userAvata = ViewBindings.findChildViewById(rootView, id);
            if (userAvata == null) {
                break missingId;
            }

            id = R.id.user_emoji;
            SVGAImageView userEmoji = ViewBindings.findChildViewById(rootView, id);
            if (userEmoji == null) {
                break missingId;
            }

            id = R.id.user_slot_machine;
            Cheerful_SlotMachineView userSlotMachine = ViewBindings.findChildViewById(rootView, id);
            if (userSlotMachine == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so the constructor never
            // receives a null child.
            return new CheerfulViewVoiceSeatBinding((ConstraintLayout) rootView, ivMute,
                    ivRoomRole, ivSeat, ivSvgaSpeak, llGiftPoint, rootContainer, seatLl, tvGiftCount,
                    tvSeat, userAvata, userEmoji, userSlotMachine);
        }
        // Example: if iv_mute and iv_room_role are found but iv_seat is not, the break happens
        // with id still equal to R.id.iv_seat. The message then carries that id's full resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
