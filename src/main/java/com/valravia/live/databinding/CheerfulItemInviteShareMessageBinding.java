/*
 * Binds the share-invitation message item: a LinearLayout root holding two text views, tv_desc and
 * tv_invite. inflate builds R.layout.cheerful_item_invite_share_message and hands the root to
 * bind. bind finds both views by ID and stores them with the root in final fields.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulItemInviteShareMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvDesc;
  
  @NonNull
  public final TextView tvInvite;
  
  private CheerfulItemInviteShareMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvInvite = tvInvite;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CheerfulItemInviteShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CheerfulItemInviteShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root view itself; the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.cheerful_item_invite_share_message, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CheerfulItemInviteShareMessageBinding bind(@NonNull View rootView) {
    int id;
    // If tv_desc is missing, tv_invite is never looked up, and id keeps the failed ID for the
    // message below.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new CheerfulItemInviteShareMessageBinding((LinearLayout) rootView, tvDesc, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
