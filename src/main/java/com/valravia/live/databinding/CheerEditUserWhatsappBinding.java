/*
 * Binds the cheer_edit_user_whatsapp layout, with its edit text, save text, back image and
 * status-bar view, to typed fields beside its root. Both inflate overloads funnel into bind, which
 * finds the views in order and throws with the first missing id's resource name. When every view
 * is found, bind calls the private constructor.
 */
package com.valravia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valravia.live.R;

/**
 * Every instance comes from bind with all four views found, so no public field is null.
 */
public final class CheerEditUserWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editSave;

  @NonNull
  public final EditText editWhatsApp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  private CheerEditUserWhatsappBinding(@NonNull LinearLayout rootView, @NonNull TextView editSave,
      @NonNull EditText editWhatsApp, @NonNull ImageView ivBack, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.editSave = editSave;
    this.editWhatsApp = editWhatsApp;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheerEditUserWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheerEditUserWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. When attaching is
    // requested the parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.cheer_edit_user_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheerEditUserWhatsappBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.edit_save;
      TextView editSave = ViewBindings.findChildViewById(rootView, id);
      if (editSave == null) {
        break missingId;
      }

      // The id is edit_whats_app while the field is editWhatsApp; a missing view is reported under
      // the id's name, not the field's.
      id = R.id.edit_whats_app;
      EditText editWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (editWhatsApp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast needs a LinearLayout root.
      return new CheerEditUserWhatsappBinding((LinearLayout) rootView, editSave, editWhatsApp,
          ivBack, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
