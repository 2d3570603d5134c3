/*
 * Binds the cheer_room_theme_item layout, rooted in a ConstraintLayout, to four required children:
 * a plain View, a Material ShapeableImageView and two TextViews. inflate builds the tree and
 * always passes the root to bind. bind finds the children in a fixed order and throws
 * NullPointerException naming the first absent ID. A returned binding therefore holds every child,
 * and getRoot hands back the ConstraintLayout.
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

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerRoomThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class may carry this ID in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final ShapeableImageView themeCover;

  @NonNull
  public final TextView themeState;

  @NonNull
  public final TextView themeTitle;

  private CheerRoomThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectView,
      @NonNull ShapeableImageView themeCover, @NonNull TextView themeState,
      @NonNull TextView themeTitle) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.themeCover = themeCover;
    this.themeState = themeState;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root passed to bind is the item's own top view even when
    // a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.cheer_room_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomThemeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.theme_cover;
      ShapeableImageView themeCover = ViewBindings.findChildViewById(rootView, id);
      if (themeCover == null) {
        break missingId;
      }

      id = R.id.theme_state;
      TextView themeState = ViewBindings.findChildViewById(rootView, id);
      if (themeState == null) {
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Another root type throws ClassCastException,
      // even though all four children were found.
      return new CheerRoomThemeItemBinding((ConstraintLayout) rootView, selectView, themeCover,
          themeState, themeTitle);
    }
    // Example: if theme_state is missing, select_view and theme_cover pass, id becomes
    // R.id.theme_state, and that name is reported. theme_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
