/*
 * Wraps the cheerful_svip_tag_view layout, a ConstraintLayout root with one required ImageView at
 * svip_tag_icon; inflate creates the layout and bind checks for the icon, throwing
 * NullPointerException with its resource name if it is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulSvipTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView svipTagIcon;

  private CheerfulSvipTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView svipTagIcon) {
    this.rootView = rootView;
    this.svipTagIcon = svipTagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the returned
    // view stays the layout's root.
    View root = inflater.inflate(R.layout.cheerful_svip_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipTagViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.svip_tag_icon;
      // The icon must sit below the root; findChildViewById does not match rootView itself, so a
      // root that alone carries this ID still fails.
      ImageView svipTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (svipTagIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new CheerfulSvipTagViewBinding((ConstraintLayout) rootView, svipTagIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
