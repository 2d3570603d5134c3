/*
 * Gives typed access to R.layout.cheerful_layout_permission_setting_rational_dialog. Its CardView
 * root must contain the TextViews config_permission, tv_perms_setting1 and tv_perms_title1, which
 * bind looks up in that order. inflate builds the tree and passes the root to bind. The
 * layoutEmpty field comes from no lookup: it is the root itself, so it and getRoot return the same
 * CardView.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

public final class CheerfulLayoutPermissionSettingRationalDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView configPermission;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final CardView layoutEmpty;

  @NonNull
  public final TextView tvPermsSetting1;

  @NonNull
  public final TextView tvPermsTitle1;

  /**
   * Only bind calls this, after the three TextView lookups succeed.
   */
  private CheerfulLayoutPermissionSettingRationalDialogBinding(@NonNull CardView rootView,
      @NonNull TextView configPermission, @NonNull CardView layoutEmpty,
      @NonNull TextView tvPermsSetting1, @NonNull TextView tvPermsTitle1) {
    this.rootView = rootView;
    this.configPermission = configPermission;
    this.layoutEmpty = layoutEmpty;
    this.tvPermsSetting1 = tvPermsSetting1;
    this.tvPermsTitle1 = tvPermsTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulLayoutPermissionSettingRationalDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulLayoutPermissionSettingRationalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView root rather than parent; attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.cheerful_layout_permission_setting_rational_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulLayoutPermissionSettingRationalDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.config_permission;
      TextView configPermission = ViewBindings.findChildViewById(rootView, id);
      if (configPermission == null) {
        break missingId;
      }

      // No lookup here, so no ID can be missing at this step. It throws ClassCastException before
      // tv_perms_setting1 is searched if the root is not a CardView.
      CardView layoutEmpty = (CardView) rootView;

      id = R.id.tv_perms_setting1;
      TextView tvPermsSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermsSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_perms_title1;
      TextView tvPermsTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermsTitle1 == null) {
        break missingId;
      }

      // Both CardView arguments refer to the same root view.
      return new CheerfulLayoutPermissionSettingRationalDialogBinding((CardView) rootView,
          configPermission, layoutEmpty, tvPermsSetting1, tvPermsTitle1);
    }
    // id still holds the ID of the TextView that was not found, because this layoutEmpty step
    // never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
