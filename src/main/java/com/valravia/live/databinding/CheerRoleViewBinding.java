/*
 * Wraps the cheer_role_view layout, whose root must be a FrameLayout, and exposes its single
 * descendant LinearLayout found under ll_role. inflate hands the inflated root to bind, which
 * either builds the binding or throws a NullPointerException naming ll_role.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRoleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRole;

  private CheerRoleViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRole) {
    this.rootView = rootView;
    this.llRole = llRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is left to the line below so that
    // the inflater returns the new root.
    View root = inflater.inflate(R.layout.cheer_role_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      // findChildViewById does not search rootView itself, so ll_role must sit below the root,
      // while the root is taken by cast.
      return new CheerRoleViewBinding((FrameLayout) rootView, llRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
