/*
 * Binds the cheerful_dialog_edit_profile_select_country layout: a LinearLayout root holding two
 * RecyclerViews, rv_countries and rv_sections, and two TextViews, tv_cancel and tv_save. inflate
 * inflates the layout and hands it to bind; bind finds the four children in that order and returns
 * the binding only when all exist. A missing child stops the lookups and causes a
 * NullPointerException that names it.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_edit_profile_select_country; its views are the ones its callers use.
 */
public final class CheerfulDialogEditProfileSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found before rvSections; both are RecyclerViews, so only their distinct ids tell them apart in
   * bind.
   */
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private CheerfulDialogEditProfileSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountries, @NonNull RecyclerView rvSections,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvCountries = rvCountries;
    this.rvSections = rvSections;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent, but attaching waits for the explicit addView, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_edit_profile_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup; id records the last lookup for
    // the message.
    missingId: {
      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new CheerfulDialogEditProfileSelectCountryBinding((LinearLayout) rootView, rvCountries,
          rvSections, tvCancel, tvSave);
    }
    // Example: with rv_sections absent, rv_countries is found, the second lookup breaks, and the
    // message names rv_sections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
