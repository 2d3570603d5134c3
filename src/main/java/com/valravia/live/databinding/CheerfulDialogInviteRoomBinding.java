/*
 * Binds a search layout made of a search bar, a back image, a recycler view and two included
 * sub-layouts that get their own bindings. Plain children are found directly. For each included
 * sub-layout, bind finds its root view by id, delegates to that layout's own bind, and stores the
 * nested binding instead of the view. All lookups must succeed before the private constructor
 * runs, so each field is set once and is never null.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_invite_room; its views are the ones its callers use.
 */
public final class CheerfulDialogInviteRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvSearch;

  /**
   * Nested binding built from the child found by view_search_no_data, not a view itself.
   */
  @NonNull
  public final CheerfulLayoutNoDataBinding viewSearchNoData;

  @NonNull
  public final CheerfulItemInviteRoomBinding viewSearchRoomResult;

  private CheerfulDialogInviteRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvRooms, @NonNull TextView tvSearch,
      @NonNull CheerfulLayoutNoDataBinding viewSearchNoData,
      @NonNull CheerfulItemInviteRoomBinding viewSearchRoomResult) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvRooms = rvRooms;
    this.tvSearch = tvSearch;
    this.viewSearchNoData = viewSearchNoData;
    this.viewSearchRoomResult = viewSearchRoomResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogInviteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Attaching, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_dialog_invite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogInviteRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_no_data;
      // Looked up as a plain View. Its inner views are resolved by the nested bind call on the
      // next line, which runs only after this null check passes.
      View viewSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchNoData == null) {
        break missingId;
      }
      // Any exception this nested bind throws propagates out of this method unchanged. A missing
      // view inside the included layout is therefore reported by that bind, not by the message
      // built below.
      CheerfulLayoutNoDataBinding binding_viewSearchNoData = CheerfulLayoutNoDataBinding.bind(viewSearchNoData);

      id = R.id.view_search_room_result;
      View viewSearchRoomResult = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchRoomResult == null) {
        break missingId;
      }
      // Runs only after the no-data binding succeeded. The order of these two nested binds decides
      // which failure is seen first when both included layouts are broken.
      CheerfulItemInviteRoomBinding binding_viewSearchRoomResult = CheerfulItemInviteRoomBinding.bind(viewSearchRoomResult);

      return new CheerfulDialogInviteRoomBinding((LinearLayout) rootView, clSearch, etSearch,
          ivBack, rvRooms, tvSearch, binding_viewSearchNoData, binding_viewSearchRoomResult);
    }
    // Only misses among the seven ids checked directly here reach this line. For example, a layout
    // without rv_rooms breaks with id equal to R.id.rv_rooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
