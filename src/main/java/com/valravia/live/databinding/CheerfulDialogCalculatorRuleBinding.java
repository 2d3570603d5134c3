/*
 * Binds the cheerful_dialog_calculator_rule layout: a LinearLayout root with one required
 * ImageView, iv_back. inflate builds the tree and delegates to bind, which returns the binding
 * when iv_back exists and throws otherwise.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_calculator_rule; its views are the ones its callers use.
 */
public final class CheerfulDialogCalculatorRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because the only constructor is private and reached only from bind
   * after the null check.
   */
  @NonNull
  public final ImageView ivBack;

  private CheerfulDialogCalculatorRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCalculatorRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCalculatorRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to inflate keeps the inflater from attaching; the explicit addView below
    // does it instead when attachToParent is true.
    View root = inflater.inflate(R.layout.cheerful_dialog_calculator_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCalculatorRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // bind is public, so it can also be called on a root view obtained elsewhere, which must
      // then be a LinearLayout for this cast.
      return new CheerfulDialogCalculatorRuleBinding((LinearLayout) rootView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
