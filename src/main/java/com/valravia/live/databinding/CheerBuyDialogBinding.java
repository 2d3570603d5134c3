/*
 * Gives typed access to the RecyclerView and two TextViews of the cheer_buy_dialog layout under a
 * LinearLayout root. inflate builds the tree and calls bind, which requires all three children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerBuyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buyRv;

  @NonNull
  public final TextView rechargeUserCoins;

  @NonNull
  public final TextView tvTitle;

  private CheerBuyDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView buyRv,
      @NonNull TextView rechargeUserCoins, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyRv = buyRv;
    this.rechargeUserCoins = rechargeUserCoins;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. When attachToParent is
    // true, the new view is added to the parent by hand, so the parent must then not be null.
    View root = inflater.inflate(R.layout.cheer_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerBuyDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it still holds the id whose view was
    // missing.
    int id;
    missingId: {
      id = R.id.buy_rv;
      RecyclerView buyRv = ViewBindings.findChildViewById(rootView, id);
      if (buyRv == null) {
        break missingId;
      }

      id = R.id.recharge_user_coins;
      TextView rechargeUserCoins = ViewBindings.findChildViewById(rootView, id);
      if (rechargeUserCoins == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a non-LinearLayout root that contains all three ids
      // fails here with ClassCastException.
      return new CheerBuyDialogBinding((LinearLayout) rootView, buyRv, rechargeUserCoins, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
