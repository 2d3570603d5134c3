/*
 * Wraps a layout whose one looked-up child is a ComposeView inside a frame layout root, giving
 * callers a typed field for it. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. So any instance holds a ComposeView already found under the root, and
 * if that view is absent, bind throws instead of returning.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_edit_profile_select_country_zone; its views are the ones its callers use.
 */
public final class CheerfulDialogEditProfileSelectCountryZoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private CheerfulDialogEditProfileSelectCountryZoneBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. The parent only supplies layout
    // params here, and inflating with attach true would return the parent instead of the layout
    // root that bind must receive.
    View root = inflater.inflate(R.layout.cheerful_dialog_edit_profile_select_country_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogEditProfileSelectCountryZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new CheerfulDialogEditProfileSelectCountryZoneBinding((FrameLayout) rootView,
          composeView);
    }
    // Reached only after the single lookup failed. id still holds R.id.compose_view, so the
    // message ends with a name of the form package:id/compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
