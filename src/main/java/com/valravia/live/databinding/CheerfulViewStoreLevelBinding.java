/*
 * Binds a layout made of a level image and an SVGA animation view. The layout's views are placed
 * straight into a caller-supplied parent, and inflate then passes that parent to bind, so the
 * parent is what getRoot returns. bind looks up each required child by ID and either builds the
 * binding or throws an exception naming the first child it could not find.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewStoreLevelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final SVGAImageView svLevel;

  private CheerfulViewStoreLevelBinding(@NonNull View rootView, @NonNull ImageView ivLevel,
      @NonNull SVGAImageView svLevel) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.svLevel = svLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewStoreLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break out of this block leaves id
    // holding the ID of the missing child for the error below.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.sv_level;
      SVGAImageView svLevel = ViewBindings.findChildViewById(rootView, id);
      if (svLevel == null) {
        break missingId;
      }

      return new CheerfulViewStoreLevelBinding(rootView, ivLevel, svLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheerfulViewStoreLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cheerful_view_store_level, parent);
    return bind(parent);
  }
}
