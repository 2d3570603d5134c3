/*
 * Holds direct references to the views of the meet-recommend page so callers can reach them
 * without repeated lookups. An instance comes from inflate, which adds the layout into a given
 * parent and binds against that parent, or from bind on an existing view tree. bind looks up six
 * child views by ID in a fixed order. It either returns a binding holding all six or throws,
 * naming the first one it could not find, and the fields never change afterwards.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ViewMeetRecommendPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RecyclerView rvPersons;

  @NonNull
  public final SwipeRefreshLayout srlPersons;

  @NonNull
  public final MaterialCardView viewNoData;

  private ViewMeetRecommendPageBinding(@NonNull View rootView, @NonNull MaterialButton btnRefresh,
      @NonNull ImageView ivNoData, @NonNull TextView refresh, @NonNull RecyclerView rvPersons,
      @NonNull SwipeRefreshLayout srlPersons, @NonNull MaterialCardView viewNoData) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvPersons = rvPersons;
    this.srlPersons = srlPersons;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so a null parent is rejected here with an explicit
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so the
    // parent, not a fresh root, is what bind searches and what getRoot later returns.
    inflater.inflate(R.layout.view_meet_recommend_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeetRecommendPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so when a break leaves this block, id still holds
    // the ID of the view that was missing.
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_persons;
      RecyclerView rvPersons = ViewBindings.findChildViewById(rootView, id);
      if (rvPersons == null) {
        break missingId;
      }

      id = R.id.srl_persons;
      SwipeRefreshLayout srlPersons = ViewBindings.findChildViewById(rootView, id);
      if (srlPersons == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      MaterialCardView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      return new ViewMeetRecommendPageBinding(rootView, btnRefresh, ivNoData, refresh, rvPersons,
          srlPersons, viewNoData);
    }
    // Turns the numeric ID into its resource name for the message, so a failed bind throws instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
