/*
 * Binds the cheerful_activity_web_view layout, whose root is a LinearLayout, to seven typed view
 * fields. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind checks each required id in order and throws, naming the first one it cannot find; if
 * all are found, it builds the instance.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebProgress;
import com.valravia.live.R;

/**
 * Fields are final and only the private constructor assigns them, so each binding is fixed to one
 * inflated tree.
 */
public final class CheerfulActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Cheerful_WebProgress progress;

  @NonNull
  public final View statusBarViewWeb;

  @NonNull
  public final TextView tvTitle;

  private CheerfulActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyUrl, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull Cheerful_WebProgress progress, @NonNull View statusBarViewWeb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.flContainer = flContainer;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.progress = progress;
    this.statusBarViewWeb = statusBarViewWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller supplies the layout params when adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; if it were true, inflate would
    // return the parent and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.cheerful_activity_web_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityWebViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the missing one when the block is left by
    // break.
    int id;
    // Breaking out of this block skips every remaining lookup and goes straight to the throw.
    missingId: {
      id = R.id.copyUrl;
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      RelativeLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      Cheerful_WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status_bar_view_web;
      View statusBarViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the view given to bind is not a LinearLayout.
      return new CheerfulActivityWebViewBinding((LinearLayout) rootView, copyUrl, flContainer,
          flTopBar, ivBack, progress, statusBarViewWeb, tvTitle);
    }
    // Example: if copyUrl and flContainer resolve but fl_top_bar does not, the message names
    // R.id.fl_top_bar in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
