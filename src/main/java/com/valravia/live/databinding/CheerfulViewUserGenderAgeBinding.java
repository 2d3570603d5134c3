/*
 * Binds a layout with a RelativeLayout root that holds one gender image. The root is inflated
 * detached, with parent used only for layout parameters, and is added to parent when
 * attachToParent is true. bind finds the image by ID and throws an exception naming that ID if it
 * is missing.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewUserGenderAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGender;

  private CheerfulViewUserGenderAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGender) {
    this.rootView = rootView;
    this.ivGender = ivGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewUserGenderAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewUserGenderAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_view_user_gender_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewUserGenderAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

        // rootView must be this layout's RelativeLayout root itself; a view of another type fails
        // this cast even after the image lookup has succeeded.
        return new CheerfulViewUserGenderAgeBinding((RelativeLayout) rootView,
          ivGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
