/*
 * Binds the family-invitation message item. inflate builds
 * R.layout.cheerful_item_invite_join_family_message, and bind resolves by ID a button, a head
 * image, a level icon and three text views. The root ConstraintLayout is kept both for getRoot()
 * and as the field root. Every lookup must succeed: the first missing ID aborts bind with a
 * NullPointerException that names it, so callers never receive a binding with a null field.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulItemInviteJoinFamilyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final MaterialButton btnCheck;
  
  @NonNull
  public final ShapeableImageView ivHead;
  
  @NonNull
  public final ImageView ivLevelIcon;
  
  /**
   * Refers to the same view as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final TextView tvInfo;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvTitle;
  
  private CheerfulItemInviteJoinFamilyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheck, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivLevelIcon, @NonNull ConstraintLayout root, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivHead = ivHead;
    this.ivLevelIcon = ivLevelIcon;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CheerfulItemInviteJoinFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static CheerfulItemInviteJoinFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value; parent is used only to derive
    // LayoutParams.
    View root = inflater.inflate(R.layout.cheerful_item_invite_join_family_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CheerfulItemInviteJoinFamilyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the constructor and falls through to the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }
      // The root is cast rather than searched for, because findChildViewById looks only below the
      // given view. A root of another type therefore fails with ClassCastException before tv_info
      // is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reaching this line means all six lookups returned non-null views.
      return new CheerfulItemInviteJoinFamilyMessageBinding((ConstraintLayout) rootView, btnCheck,
          ivHead, ivLevelIcon, root, tvInfo, tvName, tvTitle);
    }
    // For a missing tv_title, the first five lookups pass, id is R.id.tv_title, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
