/*
 * Binds the cheerful_view_live_calculator layout, whose root must be a ConstraintLayout, to fields
 * for two ImageViews and a TextView. inflate builds the tree and delegates to bind. bind looks up
 * iv_bg, iv_fire and tv_time in that order and throws on the first one absent, so a returned
 * binding always has all three views.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewLiveCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private CheerfulViewLiveCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivFire, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFire = ivFire;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewLiveCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewLiveCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so that a non-null parent
    // still lends layout params. addView then attaches it as the parent's last child.
    View root = inflater.inflate(R.layout.cheerful_view_live_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewLiveCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call. For example, with iv_fire absent, id
    // stays R.id.iv_fire and tv_time is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all three lookups and then throws
      // ClassCastException here.
      return new CheerfulViewLiveCalculatorBinding((ConstraintLayout) rootView, ivBg, ivFire,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
