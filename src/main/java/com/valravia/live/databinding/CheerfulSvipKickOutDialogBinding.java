/*
 * Binds the cheerful_svip_kick_out_dialog layout, a LinearLayout root with an oval avatar image,
 * an SVIP level image and an OK text. inflate builds the views from the layout resource, and bind
 * collects the three children. If a child is absent, bind throws NullPointerException naming the
 * first one, in lookup order, that it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.cheerful_activity.OvalImageView;
import com.valravia.live.R;

public final class CheerfulSvipKickOutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView avatar;

  @NonNull
  public final ImageView svipLevel;

  @NonNull
  public final TextView svipOk;

  private CheerfulSvipKickOutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OvalImageView avatar, @NonNull ImageView svipLevel, @NonNull TextView svipOk) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.svipLevel = svipLevel;
    this.svipOk = svipOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerfulSvipKickOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerfulSvipKickOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheerful_svip_kick_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerfulSvipKickOutDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checked in the order avatar, svip_level, svip_ok. For example, with only svip_ok missing,
    // both earlier lookups succeed and the message names svip_ok.
    missingId: {
      id = R.id.avatar;
      OvalImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.svip_level;
      ImageView svipLevel = ViewBindings.findChildViewById(rootView, id);
      if (svipLevel == null) {
        break missingId;
      }

      id = R.id.svip_ok;
      TextView svipOk = ViewBindings.findChildViewById(rootView, id);
      if (svipOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException even though
      // every child was found.
      return new CheerfulSvipKickOutDialogBinding((LinearLayout) rootView, avatar, svipLevel,
          svipOk);
    }
    // id is whichever of the three IDs was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
