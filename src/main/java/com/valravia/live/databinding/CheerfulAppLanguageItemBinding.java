/*
 * Binds the cheerful_app_language_item layout, a RelativeLayout with an ImageView and a TextView.
 * inflate always ends in bind, which looks up both ids in order and throws, naming the first
 * missing id, instead of returning a partial binding.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulAppLanguageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView languageSelelct;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private so that bind, after its null checks, is the only way to create one.
   */
  private CheerfulAppLanguageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView languageSelelct, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.languageSelelct = languageSelelct;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulAppLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulAppLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.cheerful_app_language_item, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulAppLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // If language_selelct is missing, the block is left at once and tv_language is never looked
    // up.
    missingId: {
      id = R.id.language_selelct;
      ImageView languageSelelct = ViewBindings.findChildViewById(rootView, id);
      if (languageSelelct == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CheerfulAppLanguageItemBinding((RelativeLayout) rootView, languageSelelct,
          tvLanguage);
    }
    // id is whichever lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
