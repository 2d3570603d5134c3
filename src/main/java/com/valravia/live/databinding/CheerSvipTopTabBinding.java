/*
 * Wraps a view tree inflated from the cheer_svip_top_tab layout, which has a LinearLayout root. It
 * exposes a Cheerful_ColorTextView title and an ImageView. inflate routes into bind, which finds
 * both children by id under the root. bind then returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerSvipTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Cheerful_ColorTextView tvTabTitle;

  @NonNull
  public final ImageView vLine;

  private CheerSvipTopTabBinding(@NonNull LinearLayout rootView,
      @NonNull Cheerful_ColorTextView tvTabTitle, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerSvipTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerSvipTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_svip_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerSvipTopTabBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // tv_tab_title is checked before v_line, so if both are missing the message names
    // tv_tab_title.
    missingId: {
      id = R.id.tv_tab_title;
      Cheerful_ColorTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after both lookups have succeeded.
      return new CheerSvipTopTabBinding((LinearLayout) rootView, tvTabTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
