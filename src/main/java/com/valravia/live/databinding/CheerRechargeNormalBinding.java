/*
 * Holds the single RecyclerView found inside the cheer_recharge_normal layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which throws a NullPointerException naming
 * normal_rv if that view is absent.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerRechargeNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView normalRv;

  private CheerRechargeNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView normalRv) {
    this.rootView = rootView;
    this.normalRv = normalRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRechargeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRechargeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToRoot stays false so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cheer_recharge_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRechargeNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.normal_rv;
      RecyclerView normalRv = ViewBindings.findChildViewById(rootView, id);
      if (normalRv == null) {
        break missingId;
      }

      // Reached only when normal_rv was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CheerRechargeNormalBinding((LinearLayout) rootView, normalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of normal_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
