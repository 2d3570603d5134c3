/*
 * Gives typed access to the game-selection dialog's button, list and title views. The inflate
 * overloads inflate the layout and hand it to bind, which resolves the three children by id in
 * order. bind builds the binding only when all three are found and otherwise throws, naming the
 * missing id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLiveRoomSelectGamePlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnShare;
    @NonNull
    public final RecyclerView rvGame;
    @NonNull
    public final TextView tvTitle;

    private DialogLiveRoomSelectGamePlayBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull MaterialButton btnShare, @NonNull RecyclerView rvGame, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.rvGame = rvGame;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRoomSelectGamePlayBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the ConstraintLayout root, not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_live_room_select_game_play, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRoomSelectGamePlayBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return and reaches the throw with id set to the failing lookup.
        missingId: {
            id = R.id.btn_share;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.rvGame;
            RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
            if (rvGame == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new DialogLiveRoomSelectGamePlayBinding((ConstraintLayout) rootView, btnShare,
                    rvGame, tvTitle);
        }
        // Example: if btn_share is found but rvGame is not, id holds R.id.rvGame and tvTitle is
        // never searched. The message ends with the rvGame entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
