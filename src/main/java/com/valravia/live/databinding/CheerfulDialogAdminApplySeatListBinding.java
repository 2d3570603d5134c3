/*
 * Wraps the inflated cheerful_dialog_admin_apply_seat_list layout in typed references to its
 * LinearLayout root and three child views. Both inflate overloads end in bind, and bind can also
 * be called on a view that was already inflated. The constructor is private and only bind calls
 * it, so every instance exists only after all three lookups have succeeded.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulDialogAdminApplySeatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApplyCount;

  private CheerfulDialogAdminApplySeatListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull RecyclerView rvList,
      @NonNull TextView tvApplyCount) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
    this.tvApplyCount = tvApplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogAdminApplySeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cheerful_dialog_admin_apply_seat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogAdminApplySeatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found; the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      return new CheerfulDialogAdminApplySeatListBinding((LinearLayout) rootView, refreshView,
          rvList, tvApplyCount);
    }
    // Turns the failing id into its full resource name, for example one ending in id/rv_list when
    // the RecyclerView is absent, so the message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
