/*
 * Binds the cheerful_view_live_game_pk layout to typed fields for two ImageViews and two
 * TextViews. Both inflate overloads end in bind. bind finds iv_expand, iv_game, tv_count_down and
 * tv_game under the root in that order and stops at the first missing one, reporting it by
 * resource name. Otherwise it casts the root to ConstraintLayout and returns the binding.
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

public final class CheerfulViewLiveGamePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGame;

  /**
   * The argument order in bind must follow this list, since the two ImageView and the two TextView
   * parameters could be swapped without a compile error.
   */
  private CheerfulViewLiveGamePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivGame, @NonNull TextView tvCountDown,
      @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivGame = ivGame;
    this.tvCountDown = tvCountDown;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewLiveGamePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewLiveGamePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because with true the addView call
    // below needs it.
    View root = inflater.inflate(R.layout.cheerful_view_live_game_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewLiveGamePkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first. The generic result is cast to the declared type, so a view of
      // another class under iv_expand throws ClassCastException instead of taking the break.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new CheerfulViewLiveGamePkBinding((ConstraintLayout) rootView, ivExpand, ivGame,
          tvCountDown, tvGame);
    }
    // Only reached by a break, with id holding the first ID not found. For example, if both
    // iv_game and tv_game are missing, the message names only iv_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
