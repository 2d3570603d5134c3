/*
 * Gives typed access to three text views and an inner frame layout inside a frame layout root.
 * inflate creates the tree and calls bind, and bind resolves the four children in a fixed order.
 * The binding is built only when every child is found, so callers can use the public fields
 * without null checks.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_keep_voice_live; its views are the ones its callers use.
 */
public final class CheerfulDialogKeepVoiceLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final TextView btnShare;

  /**
   * An inner frame layout distinct from the root, found by its own id; getRoot returns the outer
   * one.
   */
  @NonNull
  public final FrameLayout container;

  private CheerfulDialogKeepVoiceLiveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnExit, @NonNull TextView btnKeep, @NonNull TextView btnShare,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnKeep = btnKeep;
    this.btnShare = btnShare;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogKeepVoiceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogKeepVoiceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_dialog_keep_voice_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogKeepVoiceLiveBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_exit, btn_keep, btn_share, then container. The first one that is absent
    // is the one named in the exception.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_keep;
      TextView btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The inner container is the last check, so its absence is reported only when all three text
      // views were found.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CheerfulDialogKeepVoiceLiveBinding((FrameLayout) rootView, btnExit, btnKeep,
          btnShare, container);
    }
    // For example, a layout missing btn_share reaches here with id equal to R.id.btn_share, and
    // the message ends with a name like package:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
