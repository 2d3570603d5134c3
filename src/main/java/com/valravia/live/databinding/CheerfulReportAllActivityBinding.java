/*
 * Binds the report screen layout. inflate turns the layout resource into a view tree, and bind
 * pulls six children out of it by id: a text field, a back image, a list, a status bar view, and
 * description and submit texts. The lookups run in a fixed order, from editText first to tv_submit
 * last, and stop at the first absent child, which is named in a NullPointerException. The root is
 * cast to LinearLayout without a check, and only after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulReportAllActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubmit;

  private CheerfulReportAllActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull View statusBarView, @NonNull TextView tvDescription, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulReportAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulReportAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below
    // so that inflate always returns the layout's own root. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.cheerful_report_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulReportAllActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out to the throw after this block and skips construction, so only a
    // complete set of six children reaches the return.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past all six lookups and then fails here with
      // ClassCastException.
      return new CheerfulReportAllActivityBinding((LinearLayout) rootView, editText, ivBack,
          recyclerView, statusBarView, tvDescription, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. id
    // holds whichever lookup broke out; for example, a missing list reports recyclerView even
    // though editText and iv_back were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
