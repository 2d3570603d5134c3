/*
 * Binds the cheer_language_activity layout, whose LinearLayout root holds an image, a
 * RecyclerView, a plain View and a text view. Callers inflate through either overload or bind an
 * existing tree. bind finds the four children in order and throws on the first one missing, so a
 * built instance always has every field set.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView languageRv;

  /**
   * Typed as plain View, so a view of any class under status_bar_view satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCenter;

  private CheerLanguageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView languageRv, @NonNull View statusBarView, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.languageRv = languageRv;
    this.statusBarView = statusBarView;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.cheer_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerLanguageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CheerLanguageActivityBinding((LinearLayout) rootView, ivBack, languageRv,
          statusBarView, tvCenter);
    }
    // For instance, a tree holding iv_back and language_rv but not status_bar_view leaves id at
    // R.id.status_bar_view. That name is reported even if tv_center is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
