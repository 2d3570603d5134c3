/*
 * Binds a single gender image from a layout inflated straight into a caller-supplied parent.
 * Unlike the gender binding with a RelativeLayout root, the root here is that parent itself, kept
 * as a plain View.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewUserGenderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGender;

  private CheerfulViewUserGenderBinding(@NonNull View rootView, @NonNull ImageView ivGender) {
    this.rootView = rootView;
    this.ivGender = ivGender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewUserGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it.
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      return new CheerfulViewUserGenderBinding(rootView, ivGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheerfulViewUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent and then binds against parent, so getRoot returns the caller's
    // view group.
    inflater.inflate(R.layout.cheerful_view_user_gender, parent);
    return bind(parent);
  }
}
