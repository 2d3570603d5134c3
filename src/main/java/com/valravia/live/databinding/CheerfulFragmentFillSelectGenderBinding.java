/*
 * Connects the cheerful_fragment_fill_select_gender layout, whose root is a LinearLayout, to a
 * TextView and two ImageViews. The inflate overloads inflate the layout and delegate to bind. bind
 * requires all three children and otherwise throws, naming the first one it could not find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulFragmentFillSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain TextView, unlike the MaterialButton used under btn_next in the country and
   * language layouts.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  /**
   * Only bind constructs instances, after confirming each view exists.
   */
  private CheerfulFragmentFillSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView ivFemale, @NonNull ImageView ivMale) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulFragmentFillSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulFragmentFillSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.cheerful_fragment_fill_select_gender, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulFragmentFillSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_female and iv_male are both missing, only iv_female is reported, since lookups stop at
    // the first gap.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, so a layout rooted in any other view group throws
      // ClassCastException.
      return new CheerfulFragmentFillSelectGenderBinding((LinearLayout) rootView, btnNext, ivFemale,
          ivMale);
    }
    // Turns the int id into a name ending in, for example, id/iv_male for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
