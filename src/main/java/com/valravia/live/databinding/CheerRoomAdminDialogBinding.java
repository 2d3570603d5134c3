/*
 * Binds the cheer_room_admin_dialog layout to seven descendant views, held in public final fields
 * next to the LinearLayout root, among them a RecyclerView, a Cheerful_ColorTextView and an
 * AppCompatTextView. Both inflate overloads call bind, which looks the views up in declaration
 * order, stops at the first one not found and throws a NullPointerException naming its id. Only
 * bind calls the private constructor, so no instance holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_view.Cheerful_ColorTextView;
import com.valravia.live.R;

public final class CheerRoomAdminDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminAdd;

  @NonNull
  public final ImageView adminRule;

  @NonNull
  public final RecyclerView adminRv;

  @NonNull
  public final TextView roomAdminNum;

  @NonNull
  public final Cheerful_ColorTextView svipAction;

  @NonNull
  public final LinearLayout svipView;

  /**
   * The assignment in bind demands AppCompatTextView, so the view under tv_svip must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvSvip;

  private CheerRoomAdminDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView adminAdd,
      @NonNull ImageView adminRule, @NonNull RecyclerView adminRv, @NonNull TextView roomAdminNum,
      @NonNull Cheerful_ColorTextView svipAction, @NonNull LinearLayout svipView,
      @NonNull AppCompatTextView tvSvip) {
    this.rootView = rootView;
    this.adminAdd = adminAdd;
    this.adminRule = adminRule;
    this.adminRv = adminRv;
    this.roomAdminNum = roomAdminNum;
    this.svipAction = svipAction;
    this.svipView = svipView;
    this.tvSvip = tvSvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerRoomAdminDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerRoomAdminDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheer_room_admin_dialog, parent, false);
    if (attachToParent) {
      // Happens before bind, so if a view is missing the root is already added to parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerRoomAdminDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.admin_add;
      TextView adminAdd = ViewBindings.findChildViewById(rootView, id);
      if (adminAdd == null) {
        break missingId;
      }

      id = R.id.admin_rule;
      ImageView adminRule = ViewBindings.findChildViewById(rootView, id);
      if (adminRule == null) {
        break missingId;
      }

      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.room_admin_num;
      TextView roomAdminNum = ViewBindings.findChildViewById(rootView, id);
      if (roomAdminNum == null) {
        break missingId;
      }

      id = R.id.svip_action;
      // A view with id svip_action that is not a Cheerful_ColorTextView fails this assignment with
      // ClassCastException, not with the missing-view message.
      Cheerful_ColorTextView svipAction = ViewBindings.findChildViewById(rootView, id);
      if (svipAction == null) {
        break missingId;
      }

      id = R.id.svip_view;
      LinearLayout svipView = ViewBindings.findChildViewById(rootView, id);
      if (svipView == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      AppCompatTextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. For example, if only tv_svip were absent,
      // the first six would still be found and the exception would name tv_svip.
      return new CheerRoomAdminDialogBinding((LinearLayout) rootView, adminAdd, adminRule, adminRv,
          roomAdminNum, svipAction, svipView, tvSvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
