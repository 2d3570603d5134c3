/*
 * Binds the cheer_recharge_service_fragment layout. Four descendant views are looked up in the
 * order country_currecy, country_flag, country_layout, seller_rv and kept in public final fields
 * beside the LinearLayout root. Either inflate overload inflates the root detached, optionally
 * adds it to the parent, then calls bind, so a missing view is reported after the add.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRechargeServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCurrecy;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final RecyclerView sellerRv;

  /**
   * Every argument is non-null, because bind calls this only after all four checks pass.
   */
  private CheerRechargeServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCurrecy, @NonNull ImageView countryFlag,
      @NonNull LinearLayout countryLayout, @NonNull RecyclerView sellerRv) {
    this.rootView = rootView;
    this.countryCurrecy = countryCurrecy;
    this.countryFlag = countryFlag;
    this.countryLayout = countryLayout;
    this.sellerRv = sellerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRechargeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRechargeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value as the inflated root,
    // which bind needs; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.cheer_recharge_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRechargeServiceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.country_currecy;
      // countryCurrecy must be a TextView. A view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      TextView countryCurrecy = ViewBindings.findChildViewById(rootView, id);
      if (countryCurrecy == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.seller_rv;
      RecyclerView sellerRv = ViewBindings.findChildViewById(rootView, id);
      if (sellerRv == null) {
        break missingId;
      }

      // Reached only after all four lookups pass. For example, with only seller_rv absent, the
      // first three views are found and control jumps past this line with id set to
      // R.id.seller_rv.
      return new CheerRechargeServiceFragmentBinding((LinearLayout) rootView, countryCurrecy,
          countryFlag, countryLayout, sellerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
