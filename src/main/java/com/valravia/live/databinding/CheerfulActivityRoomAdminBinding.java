/*
 * Binds the room admin layout, whose root is a ConstraintLayout, to typed fields for five views
 * inside it. Both inflate overloads create the tree from R.layout.cheerful_activity_room_admin and
 * hand its root to bind, which finds each view by id in declaration order. The private constructor
 * runs only after all five are found, so no field is null; otherwise the first missing id is named
 * in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.cheerful_android.Cheerful_TitleBar;
import com.valravia.live.R;

public final class CheerfulActivityRoomAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView rvAdmins;

  @NonNull
  public final Cheerful_TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentCount;

  private CheerfulActivityRoomAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llNumber, @NonNull RecyclerView rvAdmins,
      @NonNull Cheerful_TitleBar titleBar, @NonNull TextView tvCurrentCount) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.llNumber = llNumber;
    this.rvAdmins = rvAdmins;
    this.titleBar = titleBar;
    this.tvCurrentCount = tvCurrentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulActivityRoomAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulActivityRoomAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated layout rather than parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.cheerful_activity_room_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulActivityRoomAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rv_admins;
      RecyclerView rvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmins == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById takes its return type from this assignment, so a view with id title_bar
      // that is not a Cheerful_TitleBar throws ClassCastException here instead of reaching the
      // break.
      Cheerful_TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_count;
      TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CheerfulActivityRoomAdminBinding((ConstraintLayout) rootView, ivQuestion,
          llNumber, rvAdmins, titleBar, tvCurrentCount);
    }
    // If, say, rv_admins and title_bar are both absent, the break happens at rv_admins, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
