/*
 * Binds a ConstraintLayout row holding a game image and a game label, looking up both children by
 * id. Inflation creates the layout detached, optionally adds the root to a parent, and then calls
 * bind. bind fails fast with a NullPointerException naming the first required id it cannot find;
 * otherwise it casts the root and builds the binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * ViewBinding wrapper for {@code cheerful_item_create_live_select_game.xml}.
 */
public final class CheerfulItemCreateLiveSelectGameBinding implements ViewBinding {
    /** Root {@link ConstraintLayout} for this binding. */
    @NonNull
    private final ConstraintLayout rootView;
    /** Public {@link ImageView} view reference for runtime use. */
    @NonNull
    public final ImageView ivGame;
    /** Public {@link TextView} view reference for runtime use. */
    @NonNull
    public final TextView tvGame;


    private CheerfulItemCreateLiveSelectGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame, @NonNull TextView tvGame) {
        this.rootView = rootView;
        this.ivGame = ivGame;
        this.tvGame = tvGame;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheerfulItemCreateLiveSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheerfulItemCreateLiveSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than the parent.
        // When attachToParent is true, a parent must be supplied, since addView is called on it.
        View root = inflater.inflate(R.layout.cheerful_item_create_live_select_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheerfulItemCreateLiveSelectGameBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants. ivGame is checked first, so if both ids
    // are absent the error names iv_game.
    ImageView ivGame = ViewBindings.findChildViewById(rootView, R.id.iv_game);
    if (ivGame == null) {
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // one ending in id/iv_game, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(R.id.iv_game);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvGame = ViewBindings.findChildViewById(rootView, R.id.tv_game);
    if (tvGame == null) {
        String missingId = rootView.getResources().getResourceName(R.id.tv_game);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CheerfulItemCreateLiveSelectGameBinding((ConstraintLayout) rootView, ivGame, tvGame);
    }
}
