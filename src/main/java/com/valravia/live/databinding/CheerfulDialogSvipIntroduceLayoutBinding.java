/*
 * Inflates the cheerful_dialog_svip_introduce_layout resource and keeps typed references to its
 * ConstraintLayout root, a close image view and a ViewPager2. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. All fields are final and are set once by the
 * private constructor, so a binding never exists with a view missing.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valravia.live.R;

public final class CheerfulDialogSvipIntroduceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ViewPager2 introduceVp;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private CheerfulDialogSvipIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull ViewPager2 introduceVp) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.introduceVp = introduceVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSvipIntroduceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root that has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSvipIntroduceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, and
    // bind would then cast the wrong view, so attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.cheerful_dialog_svip_introduce_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSvipIntroduceLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the exception names close_iv.
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.introduce_vp;
      ViewPager2 introduceVp = ViewBindings.findChildViewById(rootView, id);
      if (introduceVp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CheerfulDialogSvipIntroduceLayoutBinding((ConstraintLayout) rootView, closeIv,
          introduceVp);
    }
    // Reached only by a break, and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
