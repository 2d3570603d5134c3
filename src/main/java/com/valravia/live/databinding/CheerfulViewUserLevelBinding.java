/*
 * Binds a layout whose RelativeLayout root holds a background image and a value text. inflate
 * creates the root detached, adds it to parent only when asked, and then calls bind. bind requires
 * both children and casts the root, so it must be given this layout's root rather than an
 * arbitrary container.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewUserLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvValue;

  private CheerfulViewUserLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent false the root stays detached
    // until the caller adds getRoot() somewhere.
    View root = inflater.inflate(R.layout.cheerful_view_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewUserLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only if iv_bg was found. If tv_value is then missing, id now holds tv_value and
      // the message names it.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CheerfulViewUserLevelBinding((RelativeLayout) rootView, ivBg, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
