/*
 * Inflates the cheer_withdraw_country layout and exposes its root ConstraintLayout, two ImageViews
 * and two TextViews as public final fields, so callers need no id lookups of their own. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when all four children were found. The
 * root is stored twice, as the private rootView_ that getRoot returns and as the public rootView
 * field, and both refer to the same view object.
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

public final class CheerWithdrawCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivRight;

  /**
   * bind fills this from the same cast root as rootView_, so it is the layout root itself, not a
   * child, and equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  private CheerWithdrawCountryBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivCountry,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout rootView, @NonNull TextView tvCountry,
      @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.ivCountry = ivCountry;
    this.ivRight = ivRight;
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheerWithdrawCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attach set to false, so the root receives layout params sized
   * for parent without being added; addView then attaches it only when asked, and with
   * attachToParent true and a null parent that call throws NullPointerException.
   */
  @NonNull
  public static CheerWithdrawCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_withdraw_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerWithdrawCountryBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a ConstraintLayout; it runs
      // after the first two lookups, so a missing iv_country or iv_right is reported before a
      // wrong root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CheerWithdrawCountryBinding((ConstraintLayout) rootView, ivCountry, ivRight,
          rootView_, tvCountry, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_name passes the first three checks and ends here with
    // tv_name's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
