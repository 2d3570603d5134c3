/*
 * Gives typed access to the seven required child views of the cheerful_dialog_pk_supporters
 * layout, one of them a RecyclerView, under a LinearLayout root. Inflating calls bind, which
 * resolves the ids in a fixed order. It either returns a fully populated binding or throws naming
 * the first id not found.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogPkSupportersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView rvSupporters;

  /**
   * Bound from the id tv1 without an underscore, unlike the tv_1 behind
   * CheerfulDialogPkResultBinding's field of the same name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  private CheerfulDialogPkSupportersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFire, @NonNull ShapeableImageView ivHead,
      @NonNull RecyclerView rvSupporters, @NonNull TextView tv1, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.ivHead = ivHead;
    this.rvSupporters = rvSupporters;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogPkSupportersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogPkSupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called separately so the method returns the inflated root. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.cheerful_dialog_pk_supporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogPkSupportersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_supporters;
      // The generic lookup casts on assignment, so if rv_supporters is not a RecyclerView in the
      // layout this line throws ClassCastException instead of breaking out.
      RecyclerView rvSupporters = ViewBindings.findChildViewById(rootView, id);
      if (rvSupporters == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CheerfulDialogPkSupportersBinding((LinearLayout) rootView, ivFire, ivHead,
          rvSupporters, tv1, tvName, tvNum, tvValue);
    }
    // A missing tv_name, for example, yields a message ending in :id/tv_name, taken from the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
