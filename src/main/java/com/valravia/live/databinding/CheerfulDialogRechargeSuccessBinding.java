/*
 * Holds the recharge-success dialog layout and its five required children: three TextView fields,
 * one ImageView and one LinearLayout. Callers inflate or bind, and inflate always funnels into
 * bind. bind resolves each id in turn and throws, naming the first one that is absent, so a
 * returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivPurIcon;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeCount;

  private CheerfulDialogRechargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView ivPurIcon, @NonNull LinearLayout llBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvChargeCount) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivPurIcon = ivPurIcon;
    this.llBalance = llBalance;
    this.tvBalance = tvBalance;
    this.tvChargeCount = tvChargeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and any layout_ sizes on it take effect only after it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_recharge_success, parent, false);
    // When this is true, parent must be non-null or addView throws. The root is added after
    // inflation, so it carries layout params built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRechargeSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups run in the order btn_ok, iv_pur_icon, ll_balance, tv_balance, tv_charge_count,
    // and the first null jumps past the return to the throw.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_pur_icon;
      ImageView ivPurIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPurIcon == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_charge_count;
      TextView tvChargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, but only
      // after all five lookups have succeeded.
      return new CheerfulDialogRechargeSuccessBinding((ConstraintLayout) rootView, btnOk, ivPurIcon,
          llBalance, tvBalance, tvChargeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
