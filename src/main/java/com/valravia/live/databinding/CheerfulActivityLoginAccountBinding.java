/*
 * Gathers the root LinearLayout and six child views of the cheerful_activity_login_account layout
 * into typed fields. The inflate overloads create the tree and delegate to bind. bind looks up
 * each id in turn and either builds the binding through the private constructor or throws, naming
 * the first id it did not find.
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

public final class CheerfulActivityLoginAccountBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so it throws ClassCastException if the layout's top view
   * is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvNext;

  /**
   * Reachable only from bind, after every lookup has produced a non-null view.
   */
  private CheerfulActivityLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull TextView forgetPwd,
      @NonNull ImageView ivBack, @NonNull View statusBarView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.forgetPwd = forgetPwd;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cheerful_activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityLoginAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new CheerfulActivityLoginAccountBinding((LinearLayout) rootView, etAccount, etPwd,
          forgetPwd, ivBack, statusBarView, tvNext);
    }
    // id holds the failing value; getResourceName formats it as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
