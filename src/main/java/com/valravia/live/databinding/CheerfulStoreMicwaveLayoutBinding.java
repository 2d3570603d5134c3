/*
 * Binds the cheerful_store_micwave_layout views: a FrameLayout root holding an oval avatar image
 * and an SVGA animation view. inflate creates the hierarchy and bind pulls out the two children,
 * failing fast with the missing ID if either is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulStoreMicwaveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OvalImageView userAvatar;

  @NonNull
  public final SVGAImageView userAvatarSvga;

  private CheerfulStoreMicwaveLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull OvalImageView userAvatar,
      @NonNull SVGAImageView userAvatarSvga) {
    this.rootView = rootView;
    this.container = container;
    this.userAvatar = userAvatar;
    this.userAvatarSvga = userAvatarSvga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulStoreMicwaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulStoreMicwaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_store_micwave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulStoreMicwaveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself is the container. findChildViewById only searches beneath the root, so the
      // container is taken by cast, and a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.user_avatar;
      OvalImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_svga;
      SVGAImageView userAvatarSvga = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarSvga == null) {
        break missingId;
      }

      return new CheerfulStoreMicwaveLayoutBinding((FrameLayout) rootView, container, userAvatar,
          userAvatarSvga);
    }
    // Reached only through a break, so id is the last one tried, either user_avatar or
    // user_avatar_svga. getResourceName turns it into its full package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
