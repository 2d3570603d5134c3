/*
 * Binds the activity_phone_login layout to typed fields: a LinearLayout root holding two
 * EditTexts, three ImageViews, an inner LinearLayout and a TextView. inflate creates the view tree
 * and delegates to bind. bind fetches the seven children in a fixed order and either builds the
 * binding with all of them or throws, so no field is null after construction.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.activity_phone_login; its views are the ones its callers use.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectNum;

  /**
   * Typed as EditText, not TextView; bind assigns the tv_91 view to an EditText variable, so that
   * view must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tv91;

  @NonNull
  public final TextView tvCountry;

  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivBack, @NonNull ImageView ivCountry, @NonNull ImageView ivNext,
      @NonNull LinearLayout llSelectNum, @NonNull EditText tv91, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.ivNext = ivNext;
    this.llSelectNum = llSelectNum;
    this.tv91 = tv91;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and the later
    // lookups; the order decides which missing id is reported, e.g. with both iv_back and
    // tv_country absent, the exception names iv_back.
    missingId: {
      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_select_num;
      LinearLayout llSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_91;
      EditText tv91 = ViewBindings.findChildViewById(rootView, id);
      if (tv91 == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ActivityPhoneLoginBinding((LinearLayout) rootView, etPhoneNumber, ivBack,
          ivCountry, ivNext, llSelectNum, tv91, tvCountry);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. one
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
