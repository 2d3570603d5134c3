/*
 * Holds typed references to the views of the item_net layout so callers can reach each one without
 * their own lookups. Callers get an instance through inflate, which inflates the layout and hands
 * the resulting tree to bind. They can also call bind directly on a tree inflated elsewhere. bind
 * looks up every required child by its resource id and builds the instance only when all of them
 * are present; otherwise it throws a NullPointerException naming the first id it could not find.
 * Once built, the object only stores references and changes nothing in the views.
 */
package com.valralix.netcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valralix.netcapture.R;

/**
 * Each public field is final and set once in the private constructor, so an instance keeps
 * pointing at the views it was bound to, and another inflated tree needs a new binding.
 */
public final class ItemNetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCopyHeader;

  @NonNull
  public final TextView tvCopyRequestHeader;

  @NonNull
  public final TextView tvCopyRequestParameter;

  @NonNull
  public final TextView tvCopyRequestUrlParameter;

  @NonNull
  public final TextView tvCopyResponseBody;

  @NonNull
  public final TextView tvCopyResponseHeader;

  @NonNull
  public final TextView tvExpansionSwitch;

  @NonNull
  public final TextView tvExpansionSwitchBottom;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRequestHeader;

  @NonNull
  public final TextView tvRequestParameter;

  @NonNull
  public final TextView tvRequestUrlParameter;

  @NonNull
  public final TextView tvResponseBody;

  @NonNull
  public final TextView tvResponseHeader;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null before calling here.
   */
  private ItemNetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBody,
      @NonNull TextView tvCopyHeader, @NonNull TextView tvCopyRequestHeader,
      @NonNull TextView tvCopyRequestParameter, @NonNull TextView tvCopyRequestUrlParameter,
      @NonNull TextView tvCopyResponseBody, @NonNull TextView tvCopyResponseHeader,
      @NonNull TextView tvExpansionSwitch, @NonNull TextView tvExpansionSwitchBottom,
      @NonNull TextView tvPosition, @NonNull TextView tvRequestHeader,
      @NonNull TextView tvRequestParameter, @NonNull TextView tvRequestUrlParameter,
      @NonNull TextView tvResponseBody, @NonNull TextView tvResponseHeader,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvCopyHeader = tvCopyHeader;
    this.tvCopyRequestHeader = tvCopyRequestHeader;
    this.tvCopyRequestParameter = tvCopyRequestParameter;
    this.tvCopyRequestUrlParameter = tvCopyRequestUrlParameter;
    this.tvCopyResponseBody = tvCopyResponseBody;
    this.tvCopyResponseHeader = tvCopyResponseHeader;
    this.tvExpansionSwitch = tvExpansionSwitch;
    this.tvExpansionSwitchBottom = tvExpansionSwitchBottom;
    this.tvPosition = tvPosition;
    this.tvRequestHeader = tvRequestHeader;
    this.tvRequestParameter = tvRequestParameter;
    this.tvRequestUrlParameter = tvRequestUrlParameter;
    this.tvResponseBody = tvResponseBody;
    this.tvResponseHeader = tvResponseHeader;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, so the
    // parent only supplies layout parameters and the call returns the layout's own root rather
    // than the parent; the explicit addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_net, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a tree inflated from item_net, which must be a FrameLayout.
   */
  @NonNull
  public static ItemNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first view not found, in the order listed here; a tree missing both tv_status
    // and tv_url, for example, is reported as tv_status.
    missingId: {
      id = R.id.ll_body;
      // The search covers the views below rootView, not rootView itself, and yields null when the
      // id is absent or the root has no children to search.
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_copy_header;
      TextView tvCopyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyHeader == null) {
        break missingId;
      }

      id = R.id.tv_copy_request_header;
      TextView tvCopyRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRequestHeader == null) {
        break missingId;
      }

      id = R.id.tv_copy_request_parameter;
      TextView tvCopyRequestParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRequestParameter == null) {
        break missingId;
      }

      id = R.id.tv_copy_request_url_parameter;
      TextView tvCopyRequestUrlParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRequestUrlParameter == null) {
        break missingId;
      }

      id = R.id.tv_copy_response_body;
      TextView tvCopyResponseBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResponseBody == null) {
        break missingId;
      }

      id = R.id.tv_copy_response_header;
      TextView tvCopyResponseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResponseHeader == null) {
        break missingId;
      }

      id = R.id.tv_expansion_switch;
      TextView tvExpansionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_expansion_switch_bottom;
      TextView tvExpansionSwitchBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansionSwitchBottom == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_request_header;
      TextView tvRequestHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestHeader == null) {
        break missingId;
      }

      id = R.id.tv_request_parameter;
      TextView tvRequestParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestParameter == null) {
        break missingId;
      }

      id = R.id.tv_request_url_parameter;
      TextView tvRequestUrlParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestUrlParameter == null) {
        break missingId;
      }

      id = R.id.tv_response_body;
      TextView tvResponseBody = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseBody == null) {
        break missingId;
      }

      id = R.id.tv_response_header;
      TextView tvResponseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHeader == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root of the tree is not a FrameLayout.
      return new ItemNetBinding((FrameLayout) rootView, llBody, tvCopyHeader, tvCopyRequestHeader,
          tvCopyRequestParameter, tvCopyRequestUrlParameter, tvCopyResponseBody,
          tvCopyResponseHeader, tvExpansionSwitch, tvExpansionSwitchBottom, tvPosition,
          tvRequestHeader, tvRequestParameter, tvRequestUrlParameter, tvResponseBody,
          tvResponseHeader, tvStatus, tvTime, tvUrl);
    }
    // Converts the numeric id into its full resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
