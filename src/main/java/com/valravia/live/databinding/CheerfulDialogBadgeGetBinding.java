/*
 * Binds cheerful_dialog_badge_get: a LinearLayout root with four TextView children and an
 * SVGAImageView from the SVGA player library. Both inflate overloads end in bind, which resolves
 * the five ids in declaration order and builds the binding only when none is null. All fields are
 * final and set once in the private constructor, so a binding always refers to the views from the
 * tree it was bound from.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulDialogBadgeGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToCheck;

  @NonNull
  public final SVGAImageView ivBadge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouReceivedBadge;

  private CheerfulDialogBadgeGetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnGoToCheck, @NonNull SVGAImageView ivBadge,
      @NonNull TextView tvTitle, @NonNull TextView tvYouReceivedBadge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoToCheck = btnGoToCheck;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.tvYouReceivedBadge = tvYouReceivedBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogBadgeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogBadgeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned view is the layout root; attachToParent
    // true then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cheerful_dialog_badge_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogBadgeGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is written before each search, so when a lookup returns null and breaks out,
    // id points at that view; for example, a missing iv_badge with both buttons present makes the
    // exception name iv_badge.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_go_to_check;
      TextView btnGoToCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCheck == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      // ivBadge must be an SVGAImageView or a subclass of it; a view of another type with this id
      // fails with ClassCastException at this assignment rather than at the null check.
      SVGAImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_you_received_badge;
      TextView tvYouReceivedBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvYouReceivedBadge == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all five lookups, so a root of another type is
      // reported only once every child has been found.
      return new CheerfulDialogBadgeGetBinding((LinearLayout) rootView, btnCancel, btnGoToCheck,
          ivBadge, tvTitle, tvYouReceivedBadge);
    }
    // Converts the remaining id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
