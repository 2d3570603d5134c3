/*
 * Binds the views of the cheer_user_setting layout to typed fields: the delete-account row, back
 * icon, language row, status bar view, language label and log-out text. Every inflate overload
 * ends in bind, and bind can also be called on a view tree the caller already holds. bind looks up
 * each child by ID in a fixed order and stops at the first one that is absent. The root must be a
 * LinearLayout, because bind casts it to one.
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

public final class CheerUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView userLogOut;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private CheerUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteAccount, @NonNull ImageView ivBack,
      @NonNull RelativeLayout language, @NonNull View statusBarView, @NonNull TextView tvLang,
      @NonNull TextView userLogOut) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.ivBack = ivBack;
    this.language = language;
    this.statusBarView = statusBarView;
    this.tvLang = tvLang;
    this.userLogOut = userLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent that an attaching inflate would return. If attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cheer_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerUserSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a null check breaks out of this
    // block, id still names the first missing view.
    missingId: {
      id = R.id.delete_account;
      RelativeLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.user_log_out;
      TextView userLogOut = ViewBindings.findChildViewById(rootView, id);
      if (userLogOut == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CheerUserSettingBinding((LinearLayout) rootView, deleteAccount, ivBack, language,
          statusBarView, tvLang, userLogOut);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message, for example the name of R.id.language when the language row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
