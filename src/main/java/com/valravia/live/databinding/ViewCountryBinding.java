/*
 * Binds the view_country layout: a country image and a country name inside a LinearLayout root.
 * The root itself is also exposed as llCountry. bind looks up the image and the text, reuses the
 * root for llCountry without searching for it, and throws, naming the id, when either lookup
 * fails.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCountry;

  /**
   * Refers to the same object as rootView, so changes made through llCountry also affect what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCountry;

  private ViewCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCountry, @NonNull LinearLayout llCountry,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.llCountry = llCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the returned view the layout root, which bind needs because llCountry is taken
    // from that root; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.view_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById only searches descendants and would
      // never match the root view. The root is therefore cast directly, and a non-LinearLayout
      // root throws ClassCastException at this point.
      LinearLayout llCountry = (LinearLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // rootView and llCountry are passed as the same instance, once for getRoot and once for the
      // public field.
      return new ViewCountryBinding((LinearLayout) rootView, ivCountry, llCountry, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
