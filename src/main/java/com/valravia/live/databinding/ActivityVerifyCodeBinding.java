/*
 * Holds typed references to the four child views of the activity_verify_code layout, whose root is
 * a LinearLayout. Callers either call inflate, which inflates the layout and passes the result to
 * bind, or call bind directly on a view tree they already have. bind looks up each child by id in
 * a fixed order and either builds the instance or throws. The fields are final, so one instance
 * stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_VerifyCodeEditText;
import com.valravia.live.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Cheerful_VerifyCodeEditText verifyCodeEdit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; none of the fields
   * is ever null.
   */
  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView phoneNum, @NonNull TextView resendCode,
      @NonNull Cheerful_VerifyCodeEditText verifyCodeEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.phoneNum = phoneNum;
    this.resendCode = resendCode;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is inflated with no parent, so its root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root rather than the
    // parent; the root is then added by hand. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      Cheerful_VerifyCodeEditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, ivBack, phoneNum, resendCode,
          verifyCodeEdit);
    }
    // id still holds the last id tried, so the message gives the full resource name of the first
    // view not found, such as <package>:id/phone_num when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
