/*
 * Holds typed references to the cheerful_dialog_create_battle_select_person layout, whose
 * LinearLayout root is also exposed as containerRoot, plus a top image view, a seats RecyclerView
 * and a Cheerful_ColorTextView title. The inflate overloads lead into bind, which also accepts a
 * view tree that is already inflated. bind first casts the root, then finds the three children in
 * order and throws on the first absent one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerfulDialogCreateBattleSelectPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvSeats;

  @NonNull
  public final Cheerful_ColorTextView tvTitle;

  private CheerfulDialogCreateBattleSelectPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvSeats, @NonNull Cheerful_ColorTextView tvTitle) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.ivTop = ivTop;
    this.rvSeats = rvSeats;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCreateBattleSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCreateBattleSelectPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the root is added below when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_create_battle_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCreateBattleSelectPersonBinding bind(@NonNull View rootView) {
    // containerRoot is the root itself, not a looked-up child, so it can never be missing; this
    // cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    LinearLayout containerRoot = (LinearLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the last lookup tried, so after a break it names the missing view. Example: with
    // iv_top present and rv_seats absent, the message names rv_seats and tv_title is not looked
    // up.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_seats;
      RecyclerView rvSeats = ViewBindings.findChildViewById(rootView, id);
      if (rvSeats == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Cheerful_ColorTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and containerRoot are the same object, so getRoot() and containerRoot return one
      // instance.
      return new CheerfulDialogCreateBattleSelectPersonBinding((LinearLayout) rootView,
          containerRoot, ivTop, rvSeats, tvTitle);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
