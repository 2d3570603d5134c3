/*
 * Wraps the inflated face-live layout, holding its ConstraintLayout root and a single TextureView.
 * inflate loads the layout and passes the root to bind; bind can also take an already inflated
 * root. bind looks up the one required view and throws, naming its resource, if it is absent;
 * otherwise the private constructor stores both references.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulActivityFaceLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; this class attaches no surface texture listener to it.
   */
  @NonNull
  public final TextureView liveVideo;

  private CheerfulActivityFaceLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView liveVideo) {
    this.rootView = rootView;
    this.liveVideo = liveVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityFaceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityFaceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.cheerful_activity_face_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityFaceLiveBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the block's sole break leads to the error path with id set to
    // live_video.
    missingId: {
      id = R.id.live_video;
      TextureView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CheerfulActivityFaceLiveBinding((ConstraintLayout) rootView, liveVideo);
    }
    // If live_video is absent, the message ends with its resource name in package:id/live_video
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
