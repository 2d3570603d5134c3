/*
 * Gives typed access to the seven required children of an inflated cheer_room_create_level layout:
 * six TextViews and one SeekBar under a LinearLayout root. Callers either inflate through an
 * overload or pass an existing root to bind. Every path ends in bind, which resolves the children
 * one by one. It either returns a complete instance or throws, naming the first absent view.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoomCreateLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView errorReason;

  @NonNull
  public final TextView levelCur;

  @NonNull
  public final TextView levelNext;

  @NonNull
  public final SeekBar levelProgress;

  @NonNull
  public final TextView levelUpgrade;

  @NonNull
  public final TextView userLevel;

  /**
   * Only bind calls this, so each field is known to be non-null once constructed.
   */
  private CheerRoomCreateLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecharge, @NonNull TextView errorReason, @NonNull TextView levelCur,
      @NonNull TextView levelNext, @NonNull SeekBar levelProgress, @NonNull TextView levelUpgrade,
      @NonNull TextView userLevel) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.errorReason = errorReason;
    this.levelCur = levelCur;
    this.levelNext = levelNext;
    this.levelProgress = levelProgress;
    this.levelUpgrade = levelUpgrade;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomCreateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomCreateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent. A
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.cheer_room_create_level, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomCreateLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id already set, so the code after this block
    // knows which view was missing.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.error_reason;
      TextView errorReason = ViewBindings.findChildViewById(rootView, id);
      if (errorReason == null) {
        break missingId;
      }

      id = R.id.level_cur;
      TextView levelCur = ViewBindings.findChildViewById(rootView, id);
      if (levelCur == null) {
        break missingId;
      }

      id = R.id.level_next;
      TextView levelNext = ViewBindings.findChildViewById(rootView, id);
      if (levelNext == null) {
        break missingId;
      }

      id = R.id.level_progress;
      // The generic result is cast at assignment, so the view under level_progress must be a
      // SeekBar or a subclass, or ClassCastException is thrown.
      SeekBar levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.level_upgrade;
      TextView levelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (levelUpgrade == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      return new CheerRoomCreateLevelBinding((LinearLayout) rootView, btnRecharge, errorReason,
          levelCur, levelNext, levelProgress, levelUpgrade, userLevel);
    }
    // If level_cur were absent, id would hold R.id.level_cur and the message would end with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
