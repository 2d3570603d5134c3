/*
 * Holds typed references to the views of the view_com_levine_http_capture_refresh_list layout,
 * whose root is a LinearLayout containing a RecyclerView, a LinearLayout and nine TextViews.
 * inflate creates the tree and delegates to bind, and bind can also be called on a tree inflated
 * elsewhere. bind requires all eleven child views. The first one it cannot find, in the order it
 * searches, is named in a NullPointerException, and no binding is returned.
 */
package com.valralix.netcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

/**
 * Unlike the two FrameLayout-rooted bindings, this one has a LinearLayout root, so getRoot and the
 * constructor's first argument use that type.
 */
public final class ViewComLevineHttpCaptureRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvListCopyHeader;

  @NonNull
  public final TextView tvListExpansionSwitch;

  @NonNull
  public final TextView tvListPosition;

  @NonNull
  public final TextView tvListStatus;

  @NonNull
  public final TextView tvListTime;

  @NonNull
  public final TextView tvListUrl;

  /**
   * Private so that every instance comes through bind, after each view has been found; the
   * arguments are stored as given.
   */
  private ViewComLevineHttpCaptureRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBack, @NonNull TextView tvClear, @NonNull TextView tvEmpty,
      @NonNull TextView tvListCopyHeader, @NonNull TextView tvListExpansionSwitch,
      @NonNull TextView tvListPosition, @NonNull TextView tvListStatus,
      @NonNull TextView tvListTime, @NonNull TextView tvListUrl) {
    this.rootView = rootView;
    this.llListHeader = llListHeader;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.tvEmpty = tvEmpty;
    this.tvListCopyHeader = tvListCopyHeader;
    this.tvListExpansionSwitch = tvListExpansionSwitch;
    this.tvListPosition = tvListPosition;
    this.tvListStatus = tvListStatus;
    this.tvListTime = tvListTime;
    this.tvListUrl = tvListUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComLevineHttpCaptureRefreshListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComLevineHttpCaptureRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs; addView below attaches it when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.view_com_levine_http_capture_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComLevineHttpCaptureRefreshListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed; with
    // recycler_view and tv_empty both absent, the message names recycler_view because it is
    // searched first.
    missingId: {
      id = R.id.ll_list_header;
      LinearLayout llListHeader = ViewBindings.findChildViewById(rootView, id);
      if (llListHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.tvBack and R.id.tvClear must exist under exactly these names for this class to
      // compile.
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_list_copy_header;
      TextView tvListCopyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvListCopyHeader == null) {
        break missingId;
      }

      id = R.id.tv_list_expansion_switch;
      TextView tvListExpansionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvListExpansionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_list_position;
      TextView tvListPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvListPosition == null) {
        break missingId;
      }

      id = R.id.tv_list_status;
      TextView tvListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListStatus == null) {
        break missingId;
      }

      id = R.id.tv_list_time;
      TextView tvListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListTime == null) {
        break missingId;
      }

      id = R.id.tv_list_url;
      TextView tvListUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvListUrl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewComLevineHttpCaptureRefreshListBinding((LinearLayout) rootView, llListHeader,
          recyclerView, tvBack, tvClear, tvEmpty, tvListCopyHeader, tvListExpansionSwitch,
          tvListPosition, tvListStatus, tvListTime, tvListUrl);
    }
    // The resource name, in package:type/entry form, replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
