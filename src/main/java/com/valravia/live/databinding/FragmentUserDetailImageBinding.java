/*
 * Wraps the fragment_user_detail_image layout, whose whole content is one ImageView. The inflate
 * overloads delegate to bind, and bind exposes that view as both the root and iv.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valravia.live.R;

public final class FragmentUserDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private FragmentUserDetailImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root comes back directly. It is added to parent only
    // on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv is the root view, not a child found by id, so it cannot be missing. It fails only if the
    // root is not an ImageView.
    ImageView iv = (ImageView) rootView;

    return new FragmentUserDetailImageBinding((ImageView) rootView, iv);
  }
}
