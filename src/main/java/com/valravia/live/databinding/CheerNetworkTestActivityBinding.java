/*
 * Binds a network-test screen with eight required children: a back image, description, result and
 * run-or-copy text views, an icon, a custom progress view, a nested scroll view and a status-bar
 * view. Both inflate overloads create the tree and pass it to bind. bind resolves each id in
 * declaration order and throws on the first one missing. Construction happens only after all eight
 * resolve, so a returned binding never holds a null field. The fields are final, and each binding
 * keeps pointing at the views of the tree it was bound to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_profile.cheerful_netWorkTest.Cheer_NetTestProgressView;
import com.valravia.live.R;

public final class CheerNetworkTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView networkTestDesc;

  @NonNull
  public final ImageView networkTestIcon;

  @NonNull
  public final TextView networkTestResult;

  @NonNull
  public final TextView networkTestRunOrCopy;

  @NonNull
  public final Cheer_NetTestProgressView networkTestTesting;

  @NonNull
  public final NestedScrollView resultSv;

  @NonNull
  public final View statusBarView;

  private CheerNetworkTestActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView networkTestDesc, @NonNull ImageView networkTestIcon,
      @NonNull TextView networkTestResult, @NonNull TextView networkTestRunOrCopy,
      @NonNull Cheer_NetTestProgressView networkTestTesting, @NonNull NestedScrollView resultSv,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.networkTestDesc = networkTestDesc;
    this.networkTestIcon = networkTestIcon;
    this.networkTestResult = networkTestResult;
    this.networkTestRunOrCopy = networkTestRunOrCopy;
    this.networkTestTesting = networkTestTesting;
    this.resultSv = resultSv;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerNetworkTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates detached. No parent is given, so the caller attaches
    // getRoot() and supplies layout params if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerNetworkTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach disabled gives the root params suited to that
    // parent while leaving the add to the code below.
    View root = inflater.inflate(R.layout.cheer_network_test_activity, parent, false);
    if (attachToParent) {
      // This add runs only on request; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerNetworkTestActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block any way other than the return means a lookup failed. The shared id
    // variable then holds the id of the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.network_test_desc;
      TextView networkTestDesc = ViewBindings.findChildViewById(rootView, id);
      if (networkTestDesc == null) {
        break missingId;
      }

      id = R.id.network_test_icon;
      ImageView networkTestIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkTestIcon == null) {
        break missingId;
      }

      id = R.id.network_test_result;
      TextView networkTestResult = ViewBindings.findChildViewById(rootView, id);
      if (networkTestResult == null) {
        break missingId;
      }

      id = R.id.network_test_run_or_copy;
      TextView networkTestRunOrCopy = ViewBindings.findChildViewById(rootView, id);
      if (networkTestRunOrCopy == null) {
        break missingId;
      }

      id = R.id.network_test_testing;
      // The custom progress view is typed by assignment. A view with this id but of another class
      // throws ClassCastException from the implicit cast, not the missing-view error below.
      Cheer_NetTestProgressView networkTestTesting = ViewBindings.findChildViewById(rootView, id);
      if (networkTestTesting == null) {
        break missingId;
      }

      id = R.id.result_sv;
      // The scroll view is required like the rest. A layout variant without result_sv fails here
      // even if all earlier views are found.
      NestedScrollView resultSv = ViewBindings.findChildViewById(rootView, id);
      if (resultSv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The LinearLayout cast checks the root type last. A tree with every id present but a
      // different root class still fails, with ClassCastException.
      return new CheerNetworkTestActivityBinding((LinearLayout) rootView, ivBack, networkTestDesc,
          networkTestIcon, networkTestResult, networkTestRunOrCopy, networkTestTesting, resultSv,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, the first one missing in lookup order; views after it are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
