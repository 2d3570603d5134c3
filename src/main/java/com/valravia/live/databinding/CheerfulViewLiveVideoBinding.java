/*
 * Wraps the live video layout so callers reach its TextureView through a typed field. inflate adds
 * the layout's views straight into a given parent, then hands that same parent to bind. bind looks
 * up the live_video child and, if it is absent, fails with that child's resource name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewLiveVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView liveVideo;

  private CheerfulViewLiveVideoBinding(@NonNull View rootView,
      @NonNull TextureView liveVideo) {
    this.rootView = rootView;
    this.liveVideo = liveVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views are added and the root passed to bind, so a null parent is
    // rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cheerful_view_live_video, parent);
    return bind(parent);
  }

  @NonNull
  public static CheerfulViewLiveVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.live_video;
      TextureView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      return new CheerfulViewLiveVideoBinding(rootView, liveVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
