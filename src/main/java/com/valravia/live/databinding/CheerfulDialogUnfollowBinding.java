/*
 * Inflates the cheerful_dialog_unfollow layout and holds its LinearLayout root together with two
 * TextViews, one for cancel and one for unfollow. Callers either inflate, which always goes
 * through bind, or call bind on a view they already have. bind checks each child id in turn and
 * throws with the resource name of the first one that is missing.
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

public final class CheerfulDialogUnfollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * Reachable only from bind, so both text views are known to be non-null when it runs.
   */
  private CheerfulDialogUnfollowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_unfollow, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogUnfollowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // tv_cancel is checked first, so a layout that lacks both ids reports tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CheerfulDialogUnfollowBinding((LinearLayout) rootView, tvCancel, tvUnfollow);
    }
    // id still holds the lookup that failed, which getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
