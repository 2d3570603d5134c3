/*
 * Binds the cheer_room_theme_load layout to typed fields. The inflate overloads build the view
 * tree from that layout resource and pass its root to bind. bind looks up six required child views
 * by id and wraps them, with the root, in a new holder. It throws if any of the six ids is absent,
 * and its cast needs the layout root to be a LinearLayout. Every field is final, so one holder
 * stays tied to one view tree.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerRoomThemeLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etThemeName;

  @NonNull
  public final ShapeableImageView themeCover;

  @NonNull
  public final ImageView themeDelete;

  @NonNull
  public final LinearLayout themeNameLayout;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView uploadText;

  private CheerRoomThemeLoadBinding(@NonNull LinearLayout rootView, @NonNull EditText etThemeName,
      @NonNull ShapeableImageView themeCover, @NonNull ImageView themeDelete,
      @NonNull LinearLayout themeNameLayout, @NonNull TextView tvPx, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.etThemeName = etThemeName;
    this.themeCover = themeCover;
    this.themeDelete = themeDelete;
    this.themeNameLayout = themeNameLayout;
    this.tvPx = tvPx;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; the public fields are views found beneath it, so
    // they share its lifetime.
    return rootView;
  }

  @NonNull
  public static CheerRoomThemeLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomThemeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which is what bind expects, while a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.cheer_room_theme_load, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomThemeLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries that id out of the block; if
    // theme_cover is absent, id equals R.id.theme_cover and the later lookups never run.
    missingId: {
      id = R.id.et_theme_name;
      EditText etThemeName = ViewBindings.findChildViewById(rootView, id);
      if (etThemeName == null) {
        break missingId;
      }

      id = R.id.theme_cover;
      ShapeableImageView themeCover = ViewBindings.findChildViewById(rootView, id);
      if (themeCover == null) {
        break missingId;
      }

      id = R.id.theme_delete;
      ImageView themeDelete = ViewBindings.findChildViewById(rootView, id);
      if (themeDelete == null) {
        break missingId;
      }

      id = R.id.theme_name_layout;
      LinearLayout themeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = ViewBindings.findChildViewById(rootView, id);
      if (tvPx == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a LinearLayout.
      return new CheerRoomThemeLoadBinding((LinearLayout) rootView, etThemeName, themeCover,
          themeDelete, themeNameLayout, tvPx, uploadText);
    }
    // Turns the numeric id into its package:type/name form so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
