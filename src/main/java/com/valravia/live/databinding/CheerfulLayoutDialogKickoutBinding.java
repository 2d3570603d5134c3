/*
 * Gives typed access to the views of the layout R.layout.cheerful_layout_dialog_kickout. inflate
 * builds the view tree and passes its root to bind. bind finds nine required children by ID and
 * hands them, with the root, to the private constructor. The fields are final and set once, so
 * callers read the views directly instead of repeating lookups. bind also accepts a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout that contains every required ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulLayoutDialogKickoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPersonState;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvGotit;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  private CheerfulLayoutDialogKickoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivPersonState, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout parent, @NonNull TextView tvGotit, @NonNull TextView tvId,
      @NonNull TextView tvKickOut, @NonNull TextView tvName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPersonState = ivPersonState;
    this.ll = ll;
    this.parent = parent;
    this.tvGotit = tvGotit;
    this.tvId = tvId;
    this.tvKickOut = tvKickOut;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutDialogKickoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no container to resolve against; use
    // the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutDialogKickoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root, which bind
    // casts; with true, LayoutInflater would return parent instead. Passing parent still lets the
    // root get layout params that suit it.
    View root = inflater.inflate(R.layout.cheerful_layout_dialog_kickout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutDialogKickoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup and never changed after a failed one, so on break it holds the
    // missing ID; with tv_name absent, the first seven lookups pass and the break leaves id equal
    // to R.id.tv_name.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_person_state;
      ImageView ivPersonState = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonState == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This local is the child ConstraintLayout with ID parent, found under the root, not the
      // ViewGroup argument of inflate.
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_gotit;
      TextView tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new CheerfulLayoutDialogKickoutBinding((ConstraintLayout) rootView, ivHead,
          ivPersonState, ll, parent, tvGotit, tvId, tvKickOut, tvName, tvReason);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // child ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
