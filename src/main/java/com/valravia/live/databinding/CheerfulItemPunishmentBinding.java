/*
 * Wraps the punishment row, an ImageView and a TextView inside a LinearLayout root, found by id
 * through view binding rather than data binding. Both inflate overloads end in bind, which looks
 * up each required child and creates the binding only when all of them are found. A missing child
 * ends in a NullPointerException that names the resource id it lacked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_item_punishment; its views are the ones its callers use.
 */
public final class CheerfulItemPunishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPunishment;

  @NonNull
  public final TextView tvItemPunishment;

  /**
   * The constructor is private, so bind is the only way an instance is built, and always after
   * both lookups succeed.
   */
  private CheerfulItemPunishmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemPunishment, @NonNull TextView tvItemPunishment) {
    this.rootView = rootView;
    this.ivItemPunishment = ivItemPunishment;
    this.tvItemPunishment = tvItemPunishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulItemPunishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the row is inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulItemPunishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added to the parent by hand, so bind
    // gets the row's root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.cheerful_item_punishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulItemPunishmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was not found;
    // reaching the return means both lookups succeeded.
    missingId: {
      // The id is set before each lookup so the error names the failing one. For example, if the
      // ImageView is absent, id stays iv_item_punishment and the TextView is never searched.
      id = R.id.iv_item_punishment;
      ImageView ivItemPunishment = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPunishment == null) {
        break missingId;
      }

      id = R.id.tv_item_punishment;
      TextView tvItemPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPunishment == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CheerfulItemPunishmentBinding((LinearLayout) rootView, ivItemPunishment,
          tvItemPunishment);
    }
    // This turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
