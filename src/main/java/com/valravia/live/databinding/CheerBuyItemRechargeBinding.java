/*
 * Gives typed access to the two TextViews of the cheer_buy_item_recharge layout, coins and price,
 * under a LinearLayout root. inflate builds the tree and calls bind, which checks coins first,
 * then price, and throws naming whichever is missing first.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerBuyItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView price;

  private CheerBuyItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.coins = coins;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerBuyItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerBuyItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than the parent,
    // which bind needs. Passing attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.cheer_buy_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerBuyItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast assumes the layout root is a LinearLayout
      // and throws ClassCastException if it is not.
      return new CheerBuyItemRechargeBinding((LinearLayout) rootView, coins, price);
    }
    // Reports the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
