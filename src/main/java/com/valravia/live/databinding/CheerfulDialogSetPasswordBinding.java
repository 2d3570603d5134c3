/*
 * Binds the set-password dialog layout, exposing an action button, two LinearLayout sections, a
 * current-password text and a Cheerful_VerificationCodeInput. Both inflate overloads end in bind.
 * bind resolves the five IDs in field order and returns a populated instance only when all exist,
 * otherwise it throws naming the first missing ID.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_VerificationCodeInput;
import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_set_password; its views are the ones its callers use.
 */
public final class CheerfulDialogSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout llPasswordSetInfo;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final Cheerful_VerificationCodeInput viewPassword;

  private CheerfulDialogSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull LinearLayout llPasswordSetInfo,
      @NonNull LinearLayout llSetPassword, @NonNull TextView tvCurrentPassword,
      @NonNull Cheerful_VerificationCodeInput viewPassword) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llPasswordSetInfo = llPasswordSetInfo;
    this.llSetPassword = llSetPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the result detached; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. The optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_set_password and view_password are both absent, the third check breaks with
    // id set to R.id.ll_set_password, and view_password is never searched.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_password_set_info;
      LinearLayout llPasswordSetInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordSetInfo == null) {
        break missingId;
      }

      id = R.id.ll_set_password;
      LinearLayout llSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_current_password;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.view_password;
      // The result is cast to Cheerful_VerificationCodeInput on assignment, so a view with this ID
      // of a different class throws ClassCastException instead of breaking to the missing-view
      // path.
      Cheerful_VerificationCodeInput viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Every reference is non-null here. The root must be a LinearLayout for the cast to hold.
      return new CheerfulDialogSetPasswordBinding((LinearLayout) rootView, btnAction,
          llPasswordSetInfo, llSetPassword, tvCurrentPassword, viewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
