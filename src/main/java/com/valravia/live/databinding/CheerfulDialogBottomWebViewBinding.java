/*
 * Binds the cheerful_dialog_bottom_web_view layout, whose FrameLayout root holds a
 * Cheerful_WebProgress and a WebView. inflate produces the tree and hands it to bind, which looks
 * up progress first and then webView, building the binding only when both exist.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebProgress;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_bottom_web_view; its views are the ones its callers use.
 */
public final class CheerfulDialogBottomWebViewBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, where the other bindings shown use LinearLayout, so bind's
   * cast requires this layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Cheerful_WebProgress progress;

  @NonNull
  public final WebView webView;

  private CheerfulDialogBottomWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull Cheerful_WebProgress progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogBottomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogBottomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_bottom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogBottomWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // findChildViewById returns null when no view under the root has this id, which the
      // following check turns into a break to the exception.
      Cheerful_WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CheerfulDialogBottomWebViewBinding((FrameLayout) rootView, progress, webView);
    }
    // If progress is missing, the message names it and webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
