/*
 * Binds the cheer_about layout: a LinearLayout root holding five views found by id, two of them
 * RelativeLayouts and one typed only as View. bind checks them in a fixed order and builds an
 * instance only when all five exist. Otherwise it throws with the name of the first missing id.
 * inflate is a wrapper that inflates the layout and passes its root to bind.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout privacyPolicy;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout userAgreement;

  private CheerAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull ImageView ivBack, @NonNull RelativeLayout privacyPolicy,
      @NonNull View statusBarView, @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.ivBack = ivBack;
    this.privacyPolicy = privacyPolicy;
    this.statusBarView = statusBarView;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so root is the layout's own root; an attach request is carried
    // out afterwards by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cheer_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The lookup order, app_version first and user_agreement last, decides which id is reported
      // when more than one view is missing.
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The same id constant is used by other bindings; the search covers only this root's tree,
      // so only a view inside it is returned.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new CheerAboutBinding((LinearLayout) rootView, appVersion, ivBack, privacyPolicy,
          statusBarView, userAgreement);
    }
    // getResourceName gives the full name, such as <package>:id/privacy_policy, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
