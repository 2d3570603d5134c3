/*
 * Wraps the empty_control_video layout so callers reach its RelativeLayout root and its
 * surface_container FrameLayout through typed fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which does the lookup and the casts. A binding therefore exists only
 * once the required child has been found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

@SuppressWarnings("UnusedDeclaration")
public final class EmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. Adding happens separately below, so a true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // the missing ID already stored.
    missingId: {
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, R.id.surface_container);
      if (surfaceContainer == null) {
        id = R.id.surface_container;
        break missingId;
      }
      return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
