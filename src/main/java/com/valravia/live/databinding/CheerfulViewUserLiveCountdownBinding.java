/*
 * Binds a countdown layout whose ConstraintLayout root holds a background image, a linear
 * container and a seconds text. Views are created by inflating the root detached, optionally
 * adding it to a parent, and passing that root to bind. bind resolves the three children in order,
 * casts the root and builds the binding only when all are present; otherwise it throws with the
 * name of the first ID not found.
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

import com.valravia.live.R;

public final class CheerfulViewUserLiveCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHolder;

  @NonNull
  public final LinearLayout noFaceCountDown;

  @NonNull
  public final TextView tvSeconds;

  private CheerfulViewUserLiveCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHolder, @NonNull LinearLayout noFaceCountDown,
      @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.bgHolder = bgHolder;
    this.noFaceCountDown = noFaceCountDown;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewUserLiveCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewUserLiveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_view_user_live_countdown, parent, false);
    // When attachToParent is true, the root is appended as parent's last child; bind still runs on
    // root, not on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewUserLiveCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so if bg_holder is found but no_face_count_down is
      // not, the error names no_face_count_down and tv_seconds is never searched.
      id = R.id.bg_holder;
      ImageView bgHolder = ViewBindings.findChildViewById(rootView, id);
      if (bgHolder == null) {
        break missingId;
      }

      id = R.id.no_face_count_down;
      LinearLayout noFaceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (noFaceCountDown == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // The cast makes ConstraintLayout a precondition on rootView; any other root type throws
      // ClassCastException here even though all three children were found.
      return new CheerfulViewUserLiveCountdownBinding((ConstraintLayout) rootView, bgHolder,
          noFaceCountDown, tvSeconds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
