/*
 * Binds the gift combo layout, exposing the root under a second name together with a progress bar,
 * two SVGA animation views and one plain view. Inflating leads to bind, which casts the root first
 * and then requires four children by id. A missing child yields a NullPointerException naming its
 * resource id.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CheerfulViewGiftComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout combo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SVGAImageView svgaClick;

  @NonNull
  public final SVGAImageView svgaCombo;

  @NonNull
  public final View v;

  private CheerfulViewGiftComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout combo, @NonNull ProgressBar progressBar,
      @NonNull SVGAImageView svgaClick, @NonNull SVGAImageView svgaCombo, @NonNull View v) {
    this.rootView = rootView;
    this.combo = combo;
    this.progressBar = progressBar;
    this.svgaClick = svgaClick;
    this.svgaCombo = svgaCombo;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching happens only through the addView
    // call below.
    View root = inflater.inflate(R.layout.cheerful_view_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewGiftComboBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast happens before any lookup and leaves id unassigned, so a root of the wrong type
      // throws ClassCastException even when every child is present.
      ConstraintLayout combo = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svga_click;
      SVGAImageView svgaClick = ViewBindings.findChildViewById(rootView, id);
      if (svgaClick == null) {
        break missingId;
      }

      id = R.id.svga_combo;
      SVGAImageView svgaCombo = ViewBindings.findChildViewById(rootView, id);
      if (svgaCombo == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed as plain View, so any widget class at this id is accepted.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rootView and combo are passed as the same reference, so either field reaches the root.
      return new CheerfulViewGiftComboBinding((ConstraintLayout) rootView, combo, progressBar,
          svgaClick, svgaCombo, v);
    }
    // Names the first child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
