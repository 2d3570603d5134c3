/*
 * Wraps the inflated edit-profile layout, holding a LinearLayout root and fifteen typed child
 * views, among them three RecyclerViews and three plain Views. inflate loads the layout and passes
 * the root to bind; bind can also be called on a root the caller already has. bind looks each view
 * up in a fixed order and throws on the first missing one, naming its resource. The private
 * constructor only stores the references, so a returned binding holds no null views.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings in this
   * package, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeableImageView, so it is bound by that subtype rather than as a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadStatus;

  @NonNull
  public final MaterialCardView mcStatus;

  /**
   * rvAlbums, rvInfo and rvStatus are only located here; adapters and layout managers are not set
   * by this class.
   */
  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Bound to id tv_1, with an underscore; tv2 and tv3 use tv_2 and tv_3.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatusCount;

  /**
   * Typed as plain View, so any widget class with id v1 satisfies the lookup; v2 and v3 likewise
   * use ids v2 and v3.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Called only from bind after all fifteen lookups succeeded.
   */
  private CheerfulActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadStatus,
      @NonNull MaterialCardView mcStatus, @NonNull RecyclerView rvAlbums,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvStatus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvRejectReason, @NonNull TextView tvStatusCount, @NonNull View v1,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadStatus = ivHeadStatus;
    this.mcStatus = mcStatus;
    this.rvAlbums = rvAlbums;
    this.rvInfo = rvInfo;
    this.rvStatus = rvStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAlbumCount = tvAlbumCount;
    this.tvRejectReason = tvRejectReason;
    this.tvStatusCount = tvStatusCount;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params, which the caller must place in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent, if given, only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.cheerful_activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here to the shared error path, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_status;
      ImageView ivHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStatus == null) {
        break missingId;
      }

      id = R.id.mc_status;
      MaterialCardView mcStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcStatus == null) {
        break missingId;
      }

      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      // The ids switch between underscored and plain forms, tv_1 here and v1 below, so each must
      // match the layout exactly.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status_count;
      TextView tvStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCount == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // All fifteen views were found; the cast requires the layout's root to be a LinearLayout, or
      // a ClassCastException is thrown.
      return new CheerfulActivityEditProfileBinding((LinearLayout) rootView, ivHead, ivHeadStatus,
          mcStatus, rvAlbums, rvInfo, rvStatus, tv1, tv2, tv3, tvAlbumCount, tvRejectReason,
          tvStatusCount, v1, v2, v3);
    }
    // For example, if rv_info is missing, the message ends with its name in package:id/rv_info
    // form; iv_head through rv_albums were found, and later views were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
