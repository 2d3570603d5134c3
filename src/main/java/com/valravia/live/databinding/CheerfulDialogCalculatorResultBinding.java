/*
 * Binds the cheerful_dialog_calculator_result layout, a LinearLayout root with one required
 * RecyclerView, rv_users. inflate inflates the layout and calls bind; bind either returns a
 * binding with rvUsers set or throws naming the missing id.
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

/**
 * Binding for R.layout.cheerful_dialog_calculator_result; its views are the ones its callers use.
 */
public final class CheerfulDialogCalculatorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  private CheerfulDialogCalculatorResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent-derived layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogCalculatorResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports rv_users in the exception message.
      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      return new CheerfulDialogCalculatorResultBinding((LinearLayout) rootView, rvUsers);
    }
    // The NullPointerException carries the resource name, so a mismatched layout fails at bind
    // time rather than later when rvUsers is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
