/*
 * Binds the cheer_room_theme_all layout: a LinearLayout root with a required TextView and a
 * required RecyclerView. bind checks theme_confirm before theme_rv, and that order decides which
 * ID is reported when both are missing. The resulting binding's fields are final and fixed at
 * construction.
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

public final class CheerRoomThemeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView themeConfirm;

  @NonNull
  public final RecyclerView themeRv;

  private CheerRoomThemeAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView themeConfirm, @NonNull RecyclerView themeRv) {
    this.rootView = rootView;
    this.themeConfirm = themeConfirm;
    this.themeRv = themeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomThemeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomThemeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the inflated layout that bind expects,
    // never the parent.
    View root = inflater.inflate(R.layout.cheer_room_theme_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomThemeAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.theme_confirm;
      TextView themeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (themeConfirm == null) {
        break missingId;
      }

      id = R.id.theme_rv;
      RecyclerView themeRv = ViewBindings.findChildViewById(rootView, id);
      if (themeRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new CheerRoomThemeAllBinding((LinearLayout) rootView, themeConfirm, themeRv);
    }
    // Example: if only theme_rv is missing, the message ends in id/theme_rv, because id was
    // reassigned before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
