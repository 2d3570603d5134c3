/*
 * Gives typed access to the child views of the cheerful_dialog_pk_punishment_rule layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each of the six
 * required children by id, then either returns a binding holding them or throws naming the first
 * id it could not find. No binding is made until every lookup succeeds, so its public view fields
 * never need null checks.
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
import com.google.android.material.button.MaterialButton;

public final class CheerfulDialogPkPunishmentRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGet;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPunishment;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvPunishmentDesc;

  /**
   * Private, so bind, after all its lookups succeed, is the only way to create an instance.
   */
  private CheerfulDialogPkPunishmentRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGet, @NonNull ImageView iv1, @NonNull ImageView ivBg,
      @NonNull ImageView ivPunishment, @NonNull TextView tvPunishment,
      @NonNull TextView tvPunishmentDesc) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.iv1 = iv1;
    this.ivBg = ivBg;
    this.ivPunishment = ivPunishment;
    this.tvPunishment = tvPunishment;
    this.tvPunishmentDesc = tvPunishmentDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkPunishmentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkPunishmentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand, so the layout's own root is what
    // gets bound. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_punishment_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkPunishmentRuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters: if iv1 and iv_bg are both absent, the block stops at iv1 and only that id
      // is reported.
      id = R.id.btn_get;
      MaterialButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_punishment;
      ImageView ivPunishment = ViewBindings.findChildViewById(rootView, id);
      if (ivPunishment == null) {
        break missingId;
      }

      id = R.id.tv_punishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      id = R.id.tv_punishment_desc;
      TextView tvPunishmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishmentDesc == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new CheerfulDialogPkPunishmentRuleBinding((ConstraintLayout) rootView, btnGet, iv1,
          ivBg, ivPunishment, tvPunishment, tvPunishmentDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
