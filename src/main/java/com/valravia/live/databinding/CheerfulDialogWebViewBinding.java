/*
 * Inflates the cheerful_dialog_web_view layout, whose root is a MaterialCardView, and binds the
 * single WebView inside it. The inflate overloads delegate to bind. bind needs one lookup, which
 * either succeeds or throws with the resource name of webView.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.card.MaterialCardView;

public final class CheerfulDialogWebViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only instances are the ones bind creates after finding the WebView.
   */
  private CheerfulDialogWebViewBinding(@NonNull MaterialCardView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogWebViewBinding bind(@NonNull View rootView) {
    // With only one view to check, a plain if is used in place of the labeled block.
    int id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a MaterialCardView.
    return new CheerfulDialogWebViewBinding((MaterialCardView) rootView, webView);
  }
}
