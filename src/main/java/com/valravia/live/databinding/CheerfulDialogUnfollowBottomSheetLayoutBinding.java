/*
 * Inflates the cheerful_dialog_unfollow_bottom_sheet_layout resource and exposes its
 * ConstraintLayout root, two AppCompatTextViews (cancel and unfollow) and two plain views named
 * diver and space. The inflate overloads create the view tree and pass it to bind. bind looks up
 * all four ids in order and builds the binding only if each one is found. Otherwise it throws
 * NullPointerException with the resource name of the first id that failed.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogUnfollowBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final View diver;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView unfollow;

  /**
   * Private, so that bind is the only path and every argument has already been null-checked.
   */
  private CheerfulDialogUnfollowBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull View diver, @NonNull View space,
      @NonNull AppCompatTextView unfollow) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.diver = diver;
    this.space = space;
    this.unfollow = unfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogUnfollowBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogUnfollowBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it supply layout params, while the returned view stays
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.cheerful_dialog_unfollow_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogUnfollowBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The checks run cancel, diver, space, unfollow; if diver and unfollow are both missing, the
      // message names diver.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.diver;
      // Typed as plain View, so any widget with this id passes the check.
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.unfollow;
      AppCompatTextView unfollow = ViewBindings.findChildViewById(rootView, id);
      if (unfollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CheerfulDialogUnfollowBottomSheetLayoutBinding((ConstraintLayout) rootView, cancel,
          diver, space, unfollow);
    }
    // Only a break reaches this point, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
