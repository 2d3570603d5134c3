/*
 * Gives typed access to the eight required child views of the cheerful_dialog_pk_rules layout
 * under a ConstraintLayout root. Inflation always ends in bind, which checks each id in turn. It
 * builds the binding only when every view was found; otherwise it throws with the first missing
 * id's name.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogPkRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  /**
   * The ids for tvRule3 through tvRule5 carry an extra underscore (tv_rule_3 to tv_rule_5), while
   * tvRule1 and tvRule2 use tv_rule1 and tv_rule2. Edit ids by checking bind, not by guessing from
   * field names.
   */
  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  @NonNull
  public final TextView tvRule5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private CheerfulDialogPkRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPk, @NonNull TextView tvRule1,
      @NonNull TextView tvRule2, @NonNull TextView tvRule3, @NonNull TextView tvRule4,
      @NonNull TextView tvRule5, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPk = ivPk;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
    this.tvRule5 = tvRule5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height are ignored; pass a parent to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is bound because attachment is done separately with
    // addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkRulesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if iv_back is absent the error names it even when later ids are missing
      // too.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_4;
      TextView tvRule4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule4 == null) {
        break missingId;
      }

      id = R.id.tv_rule_5;
      TextView tvRule5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new CheerfulDialogPkRulesBinding((ConstraintLayout) rootView, ivBack, ivPk, tvRule1,
          tvRule2, tvRule3, tvRule4, tvRule5, tvTitle);
    }
    // Converts the int id to its package:type/entry resource name, for example one ending in
    // :id/tv_rule_3, before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
