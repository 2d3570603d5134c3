/*
 * Wraps the view tree of the cheer_introduce_fragment layout, giving typed access to its
 * ConstraintLayout root and five child views. Callers either inflate the layout through one of the
 * two inflate methods or hand an existing view to bind, and both paths end in bind. bind looks up
 * each child by id in a fixed order and throws on the first one absent. Once built, the instance
 * only holds references and never looks views up again.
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

public final class CheerIntroduceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView privilegesCover;

  @NonNull
  public final TextView privilegesDesc;

  @NonNull
  public final TextView privilegesLevel;

  @NonNull
  public final TextView privilegesTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private CheerIntroduceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView privilegesCover, @NonNull TextView privilegesDesc,
      @NonNull TextView privilegesLevel, @NonNull TextView privilegesTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.privilegesCover = privilegesCover;
    this.privilegesDesc = privilegesDesc;
    this.privilegesLevel = privilegesLevel;
    this.privilegesTitle = privilegesTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params for the root, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.cheer_introduce_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerIntroduceFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.privileges_cover;
      ImageView privilegesCover = ViewBindings.findChildViewById(rootView, id);
      if (privilegesCover == null) {
        break missingId;
      }

      id = R.id.privileges_desc;
      TextView privilegesDesc = ViewBindings.findChildViewById(rootView, id);
      if (privilegesDesc == null) {
        break missingId;
      }

      id = R.id.privileges_level;
      TextView privilegesLevel = ViewBindings.findChildViewById(rootView, id);
      if (privilegesLevel == null) {
        break missingId;
      }

      id = R.id.privileges_title;
      TextView privilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CheerIntroduceFragmentBinding((ConstraintLayout) rootView, privilegesCover,
          privilegesDesc, privilegesLevel, privilegesTitle, titleLayout);
    }
    // For example, if privileges_cover and privileges_desc are found but privileges_level is not,
    // id still holds R.id.privileges_level. The message names that entry even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
