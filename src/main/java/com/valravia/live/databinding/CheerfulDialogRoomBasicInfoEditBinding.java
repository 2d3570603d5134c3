/*
 * Binds the room basic-info edit dialog layout to typed view references. inflate loads the layout
 * and hands its root to bind, which resolves six child views by ID and stores them with the root
 * in final fields. The constructor is private, so an instance comes only from inflate or bind. A
 * layout lacking any required child fails at bind time with an exception instead of leaving a null
 * field.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class CheerfulDialogRoomBasicInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout editCoverLayout;

  @NonNull
  public final EditText etRoomAnnouncement;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance passes through bind, which has already checked all six children
   * for null.
   */
  private CheerfulDialogRoomBasicInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout editCoverLayout,
      @NonNull EditText etRoomAnnouncement, @NonNull EditText etRoomName,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editCoverLayout = editCoverLayout;
    this.etRoomAnnouncement = etRoomAnnouncement;
    this.etRoomName = etRoomName;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulDialogRoomBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulDialogRoomBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater returns the parent instead of the
    // inflated layout, and bind would then search the wrong view. Passing parent still lets it
    // supply the root's layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cheerful_dialog_room_basic_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulDialogRoomBasicInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_cover_layout;
      LinearLayout editCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCoverLayout == null) {
        break missingId;
      }

      id = R.id.et_room_announcement;
      EditText etRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etRoomAnnouncement == null) {
        break missingId;
      }

      id = R.id.et_room_name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding a view of another
      // type throws ClassCastException here.
      return new CheerfulDialogRoomBasicInfoEditBinding((LinearLayout) rootView, btnSave,
          editCoverLayout, etRoomAnnouncement, etRoomName, ivHead, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
