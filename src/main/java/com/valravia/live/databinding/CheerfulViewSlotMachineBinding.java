/*
 * Binds the slot machine layout and exposes its three result ImageViews, iv_result_1 to
 * iv_result_3, as separate fields. inflate produces a ConstraintLayout root, attaches it to a
 * parent only on request, and hands it to bind. bind succeeds only when all three views are found.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulViewSlotMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final ImageView ivResult2;

  @NonNull
  public final ImageView ivResult3;

  private CheerfulViewSlotMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult1, @NonNull ImageView ivResult2, @NonNull ImageView ivResult3) {
    this.rootView = rootView;
    this.ivResult1 = ivResult1;
    this.ivResult2 = ivResult2;
    this.ivResult3 = ivResult3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulViewSlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulViewSlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.cheerful_view_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulViewSlotMachineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups follow result order 1, 2, 3; if iv_result_2 is missing, iv_result_3 is never checked
    // and the error names iv_result_2.
    missingId: {
      id = R.id.iv_result_1;
      ImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.iv_result_2;
      ImageView ivResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult2 == null) {
        break missingId;
      }

      id = R.id.iv_result_3;
      ImageView ivResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult3 == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a ConstraintLayout.
      return new CheerfulViewSlotMachineBinding((ConstraintLayout) rootView, ivResult1, ivResult2,
          ivResult3);
    }
    // The error text holds the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
