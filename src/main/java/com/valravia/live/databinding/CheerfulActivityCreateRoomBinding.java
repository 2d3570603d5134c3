/*
 * Wraps the inflated create-room layout, holding typed references to its ConstraintLayout root and
 * eighteen child views. inflate loads the layout and passes the root to bind, or a caller passes
 * an already inflated root to bind directly. bind looks the views up one by one in declaration
 * order and stops at the first one that is absent, reporting it by resource name. Only after all
 * lookups succeed does it call the private constructor, which just stores the references, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;

public final class CheerfulActivityCreateRoomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id con_1; con2 and con3 follow the same pattern with con_2 and con_3.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  /**
   * Bound to id iv_1; iv2 and iv3 use iv_2 and iv_3.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaceState;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivTheme;

  /**
   * Bound to the id named next, the only button in this binding.
   */
  @NonNull
  public final MaterialButton next;

  /**
   * Bound to id tv1, with no underscore, unlike iv_1 and con_1; tv2 to tv4 likewise use tv2 to
   * tv4.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Bound to id tv_live_1, which does carry an underscore.
   */
  @NonNull
  public final TextView tvLive1;

  @NonNull
  public final TextView tvLiveApplication;

  /**
   * Called only from bind once all eighteen views have been found.
   */
  private CheerfulActivityCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivClose, @NonNull ImageView ivFaceState, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivTheme, @NonNull MaterialButton next,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvLive1, @NonNull TextView tvLiveApplication) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivFaceState = ivFaceState;
    this.ivLevel = ivLevel;
    this.ivLiveCover = ivLiveCover;
    this.ivTheme = ivTheme;
    this.next = next;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvLive1 = tvLive1;
    this.tvLiveApplication = tvLiveApplication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind gets the layout root; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.cheerful_activity_create_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the constructor call and lands on the error path,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.con_1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con_2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con_3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_face_state;
      ImageView ivFaceState = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceState == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order, which sets which missing view
      // is reported first when several are absent.
      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_live_1;
      TextView tvLive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLive1 == null) {
        break missingId;
      }

      id = R.id.tv_live_application;
      TextView tvLiveApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveApplication == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CheerfulActivityCreateRoomBinding((ConstraintLayout) rootView, con1, con2, con3,
          iv1, iv2, iv3, ivClose, ivFaceState, ivLevel, ivLiveCover, ivTheme, next, tv1, tv2, tv3,
          tv4, tvLive1, tvLiveApplication);
    }
    // For example, if every view up to iv_theme is present but next is missing, the message ends
    // with the resource name in package:id/next form, and tv1 through tv_live_application are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
