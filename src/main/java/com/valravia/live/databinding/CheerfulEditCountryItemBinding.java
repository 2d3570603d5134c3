/*
 * Inflates the cheerful_edit_country_item layout and holds its RelativeLayout root, two ImageViews
 * (countryFlag and selectFlag) and two TextViews. Each inflate call goes through bind. bind looks
 * up the four ids in order and throws NullPointerException naming the first one not found.
 * Otherwise it returns a binding whose final fields stay fixed for its lifetime.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulEditCountryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryNumMy;

  /**
   * Reachable only through bind, after all four views have been found.
   */
  private CheerfulEditCountryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countryFlag, @NonNull ImageView selectFlag, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryNumMy) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.selectFlag = selectFlag;
    this.tvCountry = tvCountry;
    this.tvCountryNumMy = tvCountryNumMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulEditCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulEditCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, not the parent, so
    // bind's cast stays valid.
    View root = inflater.inflate(R.layout.cheerful_edit_country_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulEditCountryItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The lookup order is country_flag, select_flag, tv_country, tv_country_num_my; if
      // select_flag and tv_country are both missing, the message names select_flag.
      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.select_flag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Last check: the binding is built only if this view is found as well.
      id = R.id.tv_country_num_my;
      TextView tvCountryNumMy = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNumMy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new CheerfulEditCountryItemBinding((RelativeLayout) rootView, countryFlag, selectFlag,
          tvCountry, tvCountryNumMy);
    }
    // Only a break leads here, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
