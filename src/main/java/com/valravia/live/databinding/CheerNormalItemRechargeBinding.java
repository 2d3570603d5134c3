/*
 * Binds a recharge row whose ConstraintLayout root holds three required text views for coins,
 * price and a limit label. The inflate overloads create the tree and delegate to bind. bind looks
 * up coins, price and tv_limit in that order and throws at the first one absent, naming its
 * resource. A binding exists only when all three are found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerNormalItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvLimit;

  private CheerNormalItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coins, @NonNull TextView price, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.coins = coins;
    this.price = price;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerNormalItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerNormalItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cheer_normal_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerNormalItemRechargeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // Reached only after coins was found. If coins and price were both absent, the error names
      // coins alone.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast, so a layout whose root is another
      // type fails with ClassCastException.
      return new CheerNormalItemRechargeBinding((ConstraintLayout) rootView, coins, price, tvLimit);
    }
    // The numeric id is turned back into its resource name for the message; getResourceName needs
    // the id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
