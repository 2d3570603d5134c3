/*
 * Holds typed references to the cheerful_dialog_country_select layout: a ConstraintLayout root
 * with an image view, a text view and two RecyclerViews. Inflating goes through the two inflate
 * overloads into bind, and bind also accepts a view tree that is already inflated. bind resolves
 * the four children by id in order and throws on the first that is absent, so a returned binding
 * always has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogCountrySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView textView;

  private CheerfulDialogCountrySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvSections, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rvCountries = rvCountries;
    this.rvSections = rvSections;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflation from adding the root itself; the optional addView
    // below does it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_dialog_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCountrySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup so that, when a break leaves the block, it names the
    // first child not found. Example: imageView found and rv_countries absent gives an error for
    // rv_countries, and rv_sections and textView are never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      // findChildViewById infers the target type from the variable, so a view with this id that is
      // not a RecyclerView fails on assignment rather than returning null.
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CheerfulDialogCountrySelectBinding((ConstraintLayout) rootView, imageView,
          rvCountries, rvSections, textView);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
