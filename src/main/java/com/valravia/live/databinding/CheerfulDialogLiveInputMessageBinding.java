/*
 * Binds a layout with one edit text and two image views under a linear layout root. bind resolves
 * the three children in order and constructs the binding only when all are present. Both inflate
 * overloads reach the same bind, so callers get identical checks whether they inflate a new tree
 * or bind an existing one.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Binding for R.layout.cheerful_dialog_live_input_message; its views are the ones its callers use.
 */
public final class CheerfulDialogLiveInputMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView sendPhoto;

  private CheerfulDialogLiveInputMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivSend, @NonNull ImageView sendPhoto) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivSend = ivSend;
    this.sendPhoto = sendPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogLiveInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogLiveInputMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind needs. The
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.cheerful_dialog_live_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogLiveInputMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // send_photo is the last lookup, so it is named in the exception only when et_input and
      // iv_send were both found.
      id = R.id.send_photo;
      ImageView sendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoto == null) {
        break missingId;
      }

      return new CheerfulDialogLiveInputMessageBinding((LinearLayout) rootView, etInput, ivSend,
          sendPhoto);
    }
    // For example, if iv_send is absent, id equals R.id.iv_send here and the message ends with a
    // name of the form package:id/iv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
