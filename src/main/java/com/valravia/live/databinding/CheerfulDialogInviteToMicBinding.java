/*
 * Binds a layout holding a progress bar and a recycler view under a frame layout root. Both
 * inflate overloads funnel into bind, which checks the two children in order and throws if either
 * is absent, so a returned binding always has both.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_invite_to_mic; its views are the ones its callers use.
 */
public final class CheerfulDialogInviteToMicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvUsers;

  private CheerfulDialogInviteToMicBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogInviteToMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogInviteToMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.cheerful_dialog_invite_to_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogInviteToMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress is checked before rv_users, so if both are missing the exception names progress.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; finding the children does not
      // guarantee that.
      return new CheerfulDialogInviteToMicBinding((FrameLayout) rootView, progress, rvUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
